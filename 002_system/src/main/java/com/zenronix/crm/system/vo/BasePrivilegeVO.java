/*
 * Carries one privilege record's codes, names, url and flags as a ValueObject. Every setter stores
 * its argument and then passes the property's name to the inherited pushAttribute. Getters only
 * return fields; nothing is derived or validated.
 */
package com.zenronix.crm.system.vo;

import com.zenronix.framework.baseclass.ValueObject;





public class BasePrivilegeVO extends ValueObject {

    private String privilegeCode;

    private String baseCode;

    private String baseName;

    private String url;

    private String description;
    /**
     * type, state and isShare are free-form Strings; the class checks no allowed values.
     */
    private String type;
    private String state;
    private String isShare;
    private String privilegeName;

    /**
     * The no-argument constructor sets nothing, so every field starts null and no property name is
     * pushed until a setter runs.
     */
    public BasePrivilegeVO() {
    }

    public String getBaseCode() {
        return baseCode;
    }

    public void setBaseCode(String baseCode) {
        this.baseCode = baseCode;
        pushAttribute("baseCode");
    }

    public String getBaseName() {
        return baseName;
    }

    public void setBaseName(String baseName) {
        this.baseName = baseName;
        pushAttribute("baseName");
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        pushAttribute("description");
    }

    public String getPrivilegeCode() {
        return privilegeCode;
    }

    /**
     * Setting a property to null still pushes its name, because each setter pushes without looking
     * at the value.
     */
    public void setPrivilegeCode(String privilegeCode) {
        this.privilegeCode = privilegeCode;
        pushAttribute("privilegeCode");
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
        pushAttribute("state");
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        pushAttribute("type");
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
        pushAttribute("url");
    }
    
    public String getIsShare() {
        return isShare;
    }

    public void setIsShare(String isShare) {
        this.isShare = isShare;
        pushAttribute("isShare");
    }
    public String getPrivilegeName() {
        return privilegeName;
    }

    public void setPrivilegeName(String privilegeName) {
        this.privilegeName = privilegeName;
        pushAttribute("privilegeName");
    }
}
