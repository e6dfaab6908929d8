/*
 * Persistent object that links a roleId to a privilegeCode string under its own id, recording the
 * creator and createDate of the grant. It only stores values.
 */
package com.zenronix.crm.system.po;

import com.zenronix.framework.baseclass.PersistentObject;

import java.util.Date;

public class RolePrivilegePO extends PersistentObject {

    private Long id;
    private Long roleId;
    private String privilegeCode;
    /**
     * createDate is stored and returned as the caller's own Date object, not a copy.
     */
    private java.util.Date createDate ; // 授权时间
    private String creator ;            // 创建员工
    
    public java.util.Date getCreateDate() {
		return createDate;
	}
	public String getCreator() {
		return creator;
	}
	public Long getId() {
		return id;
	}
	public String getPrivilegeCode() {
		return privilegeCode;
	}
	public Long getRoleId() {
		return roleId;
	}
	public void setCreateDate(java.util.Date createDate) {
		this.createDate = createDate;
	}
	public void setCreator(String creator) {
		this.creator = creator;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setPrivilegeCode(String privilegeCode) {
		this.privilegeCode = privilegeCode;
	}
	public void setRoleId(Long roleId) {
		this.roleId = roleId;
	}
	
	}
