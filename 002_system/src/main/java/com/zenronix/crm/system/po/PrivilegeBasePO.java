/*
 * Bean of a Long id and the two String codes it joins, with unchecked getters and setters.
 */
package com.zenronix.crm.system.po;

import com.zenronix.framework.baseclass.PersistentObject;

/**
 * Persistent link of a privilege code to a base code (PRIVILEGE_BASE).
 */
public class PrivilegeBasePO extends PersistentObject {

	private Long id;
	/**
	 * Same String type as PrivilegePO.privilegeCode.
	 */
	private String privilegeCode;
	/**
	 * Matches BasePrivilegePO.baseCode, which is also a String.
	 */
	private String baseCode;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getPrivilegeCode() {
		return privilegeCode;
	}

	public void setPrivilegeCode(String privilegeCode) {
		this.privilegeCode = privilegeCode;
	}

	public String getBaseCode() {
		return baseCode;
	}

	public void setBaseCode(String baseCode) {
		this.baseCode = baseCode;
	}
}
