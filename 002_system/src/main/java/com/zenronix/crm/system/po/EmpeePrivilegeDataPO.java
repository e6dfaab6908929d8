/*
 * Bean of five columns: Long epId, empeeId, orgId and privilegeCode, and String url, each with an
 * unchecked getter and setter.
 */
package com.zenronix.crm.system.po;

import com.zenronix.framework.baseclass.PersistentObject;

/**
 * Row of the employee data privileges (EMPEE_PRIVILEGE_DATA).
 */
public class EmpeePrivilegeDataPO extends PersistentObject {

	private Long epId;
	private Long empeeId;
	private String url;
	private Long orgId;
	/**
	 * A Long here, while PrivilegePO, PrivilegeBasePO and BasePrivilegePO hold privilegeCode as a
	 * String, so comparisons need a conversion.
	 */
	private Long privilegeCode;

	public Long getEpId() {
		return epId;
	}

	public void setEpId(Long epId) {
		this.epId = epId;
	}

	public Long getEmpeeId() {
		return empeeId;
	}

	public void setEmpeeId(Long empeeId) {
		this.empeeId = empeeId;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public Long getOrgId() {
		return orgId;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

	public Long getPrivilegeCode() {
		return privilegeCode;
	}

	public void setPrivilegeCode(Long privilegeCode) {
		this.privilegeCode = privilegeCode;
	}

}
