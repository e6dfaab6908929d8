/*
 * Holds an id, a role id, a privilege code, a creator and a creation date as optional filters in a
 * QueryObject subclass. Each setter assigns its field and passes the field's name to the inherited
 * pushAttribute.
 */
package com.zenronix.crm.system.qo;

import com.zenronix.framework.baseclass.QueryObject;

import java.util.Date;

public class RolePrivilegeQO extends QueryObject {
	private Long id;

	private Long roleId;

	private String privilegeCode;

	private String creator;

	private Date createDate;

	public Date getCreateDate() {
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

	/**
	 * createDate is a java.util.Date stored by reference, so later changes to the caller's Date
	 * object show through the getter.
	 */
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
		pushAttribute("createDate");
	}

	public void setCreator(String creator) {
		this.creator = creator;
		pushAttribute("creator");
	}

	public void setId(Long id) {
		this.id = id;
		pushAttribute("id");
	}

	public void setPrivilegeCode(String privilegeCode) {
		this.privilegeCode = privilegeCode;
		pushAttribute("privilegeCode");
	}

	public void setRoleId(Long roleId) {
		this.roleId = roleId;
		pushAttribute("roleId");
	}

}
