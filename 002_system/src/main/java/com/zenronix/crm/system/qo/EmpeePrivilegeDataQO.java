/*
 * Query object for an employee's privilege data, by record ID, employee, URL, org and privilege
 * code. Each setter assigns its field and calls pushAttribute with the field name. privilegeCode
 * is a Long here, while BasePrivilegeQO holds a field of the same name as a String.
 */
package com.zenronix.crm.system.qo;

import com.zenronix.framework.baseclass.QueryObject;

public class EmpeePrivilegeDataQO extends QueryObject {
	private Long epId;

	private Long empeeId;

	private String url;

	private Long orgId;

	private Long privilegeCode;

	public Long getEmpeeId() {
		return empeeId;
	}

	public void setEmpeeId(Long empeeId) {
		this.empeeId = empeeId;
		pushAttribute("empeeId");
	}

	public Long getEpId() {
		return epId;
	}

	public void setEpId(Long epId) {
		this.epId = epId;
		pushAttribute("epId");
	}

	public Long getOrgId() {
		return orgId;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
		pushAttribute("orgId");
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
		pushAttribute("url");
	}

	public Long getPrivilegeCode() {
		return privilegeCode;
	}

	public void setPrivilegeCode(Long privilegeCode) {
		this.privilegeCode = privilegeCode;
		pushAttribute("privilegeCode");
	}
}
