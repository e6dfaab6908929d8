/*
 * Carries one data privilege row of an employee: a row ID, the employee ID, privilege code, link
 * and org ID. Each setter records its property name with pushAttribute.
 */
package com.zenronix.crm.system.vo;

import com.zenronix.framework.baseclass.ValueObject;

/**
 * An employee's data privilege for synchronising to an application (named SQL system.privilegeData_01).
 */
public class SynPrivilegeDataVO extends ValueObject {
	private Long epId;
	private Long empeeId;
	/**
	 * privilegeCode is a Long here, while PrivilegeVO and FunctionVO keep their privilegeCode as a
	 * String.
	 */
	private Long privilegeCode;
	private String url;
	private Long orgId;

	public Long getEpId() {
		return epId;
	}

	public void setEpId(Long epId) {
		this.epId = epId;
		pushAttribute("epId");
	}

	public Long getEmpeeId() {
		return empeeId;
	}

	public void setEmpeeId(Long empeeId) {
		this.empeeId = empeeId;
		pushAttribute("empeeId");
	}

	public Long getPrivilegeCode() {
		return privilegeCode;
	}

	public void setPrivilegeCode(Long privilegeCode) {
		this.privilegeCode = privilegeCode;
		pushAttribute("privilegeCode");
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
		pushAttribute("url");
	}

	public Long getOrgId() {
		return orgId;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
		pushAttribute("orgId");
	}
}
