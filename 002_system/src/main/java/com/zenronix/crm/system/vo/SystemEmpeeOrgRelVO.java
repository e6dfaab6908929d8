/*
 * Carries one employee-to-org link: its ID, employee ID, org ID and a main flag. Each setter
 * records the property name with pushAttribute.
 */
package com.zenronix.crm.system.vo;

import com.zenronix.framework.baseclass.ValueObject;

/**
 * A link of an employee to an org as the SSO export gives it (SSOServerDAO.queryOrgEmpeeRel).
 */
public class SystemEmpeeOrgRelVO extends ValueObject {
	private Long id;
	private Long empeeId;
	private Long orgId;
	/**
	 * mainFlag is text; its allowed values are not checked here.
	 */
	private String mainFlag;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
		pushAttribute("id");
	}

	public Long getEmpeeId() {
		return empeeId;
	}

	public void setEmpeeId(Long empeeId) {
		this.empeeId = empeeId;
		pushAttribute("empeeId");
	}

	public Long getOrgId() {
		return orgId;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
		pushAttribute("orgId");
	}

	public String getMainFlag() {
		return mainFlag;
	}

	public void setMainFlag(String mainFlag) {
		this.mainFlag = mainFlag;
		pushAttribute("mainFlag");
	}
}
