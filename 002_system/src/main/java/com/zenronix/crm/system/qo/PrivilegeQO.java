/*
 * Holds eight optional privilege filters in a QueryObject subclass: an id and seven strings,
 * including a parent code, a type, a URL and a state. All getters come first and all setters after
 * them. Each setter stores its argument and then passes the field's own name to the inherited
 * pushAttribute. A field whose setter is never called stays null and is never named to
 * pushAttribute.
 */
package com.zenronix.crm.system.qo;

import com.zenronix.framework.baseclass.QueryObject;

public class PrivilegeQO extends QueryObject {

    private Long privilegeId;

    private String privilegeCode;

    private String privilegeName;

    private String description;

    private String superCode;

    private String privilegeType;

    private String url;

    private String state;

    public String getDescription() {
        return description;
    }

    public String getPrivilegeCode() {
        return privilegeCode;
    }

    public Long getPrivilegeId() {
        return privilegeId;
    }

    public String getPrivilegeName() {
        return privilegeName;
    }

    public String getPrivilegeType() {
        return privilegeType;
    }

    public String getState() {
        return state;
    }

    public String getSuperCode() {
        return superCode;
    }

    public String getUrl() {
        return url;
    }

    public void setDescription(String description) {
        this.description = description;
        pushAttribute("description");
    }

    public void setPrivilegeCode(String privilegeCode) {
        this.privilegeCode = privilegeCode;
        pushAttribute("privilegeCode");
    }

    /**
     * privilegeId is the only field that is not a string. It is a boxed Long, so null is allowed.
     */
    public void setPrivilegeId(Long privilegeId) {
        this.privilegeId = privilegeId;
        pushAttribute("privilegeId");
    }

    public void setPrivilegeName(String privilegeName) {
        this.privilegeName = privilegeName;
        pushAttribute("privilegeName");
    }

    public void setPrivilegeType(String privilegeType) {
        this.privilegeType = privilegeType;
        pushAttribute("privilegeType");
    }

    public void setState(String state) {
        this.state = state;
        pushAttribute("state");
    }

    /**
     * Setting null still calls pushAttribute("superCode"), which is not the same as never calling
     * this setter.
     */
    public void setSuperCode(String superCode) {
        this.superCode = superCode;
        pushAttribute("superCode");
    }

    public void setUrl(String url) {
        this.url = url;
        pushAttribute("url");
    }

}
