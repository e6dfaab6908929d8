/*
 * Carries one privilege item: ID, code, name, description, parent code, type, link and state. Each
 * setter records its property name with pushAttribute, so conditions and updates built from this
 * object cover exactly the properties that were set, a null included.
 */
package com.zenronix.crm.system.vo;

import com.zenronix.framework.baseclass.ValueObject;

/**
 * 权限值对象
 */
public class PrivilegeVO extends ValueObject {

	private Long privilegeId;
	private String privilegeCode;
	private String privilegeName;
	private String description;
	private String superCode;
	private String privilegeType;
	private String url;
	/**
	 * state is text; no values are checked here.
	 */
	private String state;

	public Long getPrivilegeId() {
		return privilegeId;
	}

	public void setPrivilegeId(Long privilegeId) {
		this.privilegeId = privilegeId;
		// Recording the name is what makes a set property take part in data access; assigning the
		// field directly would skip it.
		pushAttribute("privilegeId");
	}

	public String getPrivilegeCode() {
		return privilegeCode;
	}

	public void setPrivilegeCode(String privilegeCode) {
		this.privilegeCode = privilegeCode;
		pushAttribute("privilegeCode");
	}

	public String getPrivilegeName() {
		return privilegeName;
	}

	public void setPrivilegeName(String privilegeName) {
		this.privilegeName = privilegeName;
		pushAttribute("privilegeName");
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
		pushAttribute("description");
	}

	public String getSuperCode() {
		return superCode;
	}

	public void setSuperCode(String superCode) {
		this.superCode = superCode;
		pushAttribute("superCode");
	}

	public String getPrivilegeType() {
		return privilegeType;
	}

	public void setPrivilegeType(String privilegeType) {
		this.privilegeType = privilegeType;
		pushAttribute("privilegeType");
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
		pushAttribute("url");
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
		pushAttribute("state");
	}
}
