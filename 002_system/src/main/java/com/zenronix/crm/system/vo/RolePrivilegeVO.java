package com.zenronix.crm.system.vo;

import com.zenronix.framework.baseclass.ValueObject;

import java.util.Date;

/**
 * Every setter except setPrivilegeName passes its own field name to pushAttribute. The string must
 * match the field name exactly, or the pushed name will not line up with the property.
 */
public class RolePrivilegeVO extends ValueObject {
    
    private Long id;
    private Long roleId;
    private String privilegeCode;
    private String creator;
    private Date createDate;
    private String privilegeName;

    /**
     * @return the createDate
     */
    public Date getCreateDate() {
        return createDate;
    }

    /**
     * @return the creator
     */
    public String getCreator() {
        return creator;
    }

    /**
     * @return the id
     */
    public Long getId() {
        return id;
    }

    /**
     * @return the privilegeCode
     */
    public String getPrivilegeCode() {
        return privilegeCode;
    }

    /**
     * @return the roleId
     */
    public Long getRoleId() {
        return roleId;
    }

    /**
     * @param createDate
     *            the createDate to set
     */
    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
        this.pushAttribute("createDate");
    }

    /**
     * @param creator
     *            the creator to set
     */
    public void setCreator(String creator) {
        this.creator = creator;
        this.pushAttribute("creator");
    }

    /**
     * @param id
     *            the id to set
     */
    public void setId(Long id) {
        this.id = id;
        this.pushAttribute("id");
    }

    /**
     * @param privilegeCode
     *            the privilegeCode to set
     */
    public void setPrivilegeCode(String privilegeCode) {
        this.privilegeCode = privilegeCode;
        this.pushAttribute("privilegeCode");
    }

    /**
     * @param roleId
     *            the roleId to set
     */
    public void setRoleId(Long roleId) {
        this.roleId = roleId;
        this.pushAttribute("roleId");
    }
    /**
     * 权限结构名称
     */
    public String getPrivilegeName() {
        return privilegeName;
    }

    /**
     * This setter skips pushAttribute, so privilegeName is never among the pushed names, even
     * after it has been set.
     */
    public void setPrivilegeName(String privilegeName) {
        this.privilegeName = privilegeName;
    }


}
