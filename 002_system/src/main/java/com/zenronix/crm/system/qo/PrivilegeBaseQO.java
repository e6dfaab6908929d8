/*
 * Holds an id and two code strings as optional filters in a QueryObject subclass. Each setter
 * stores its value and passes the field's name to the inherited pushAttribute.
 */
package com.zenronix.crm.system.qo;

import com.zenronix.framework.baseclass.QueryObject;

public class PrivilegeBaseQO extends QueryObject {

	private Long id;
	/**
	 * 自定义编码
	 */
	private String privilegeCode;
	/**
	 * 系统编码
	 */
	private String baseCode;

	public String getBaseCode() {
		return baseCode;
	}

	public void setBaseCode(String baseCode) {
		this.baseCode = baseCode;
		pushAttribute("baseCode");
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
		pushAttribute("id");
	}

	public String getPrivilegeCode() {
		return privilegeCode;
	}

	public void setPrivilegeCode(String privilegeCode) {
		this.privilegeCode = privilegeCode;
		pushAttribute("privilegeCode");
	}

}
