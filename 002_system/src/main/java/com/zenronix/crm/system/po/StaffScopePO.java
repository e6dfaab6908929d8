/*
 * Bean of a Long scopeId, staffId and operGroupId and two Dates, with getters and setters that
 * store values as given.
 */
package com.zenronix.crm.system.po;

import com.zenronix.framework.baseclass.PersistentObject;

import java.util.Date;

/**
 * 职员的操作范围: the operation group a staff member works in, from effDate to expDate.
 */
public class StaffScopePO extends PersistentObject {

	private Long scopeId;
	private Long staffId;
	/**
	 * Same Long type as OperGroupPO.operGroupId.
	 */
	private Long operGroupId;
	/**
	 * effDate and expDate are independent. Nothing here checks that effDate precedes expDate or
	 * that scopes of one staff member do not overlap.
	 */
	private Date effDate;
	private Date expDate;

	public Long getScopeId() {
		return scopeId;
	}

	public void setScopeId(Long scopeId) {
		this.scopeId = scopeId;
	}

	public Long getStaffId() {
		return staffId;
	}

	public void setStaffId(Long staffId) {
		this.staffId = staffId;
	}

	public Long getOperGroupId() {
		return operGroupId;
	}

	public void setOperGroupId(Long operGroupId) {
		this.operGroupId = operGroupId;
	}

	public Date getEffDate() {
		return effDate;
	}

	public void setEffDate(Date effDate) {
		this.effDate = effDate;
	}

	public Date getExpDate() {
		return expDate;
	}

	public void setExpDate(Date expDate) {
		this.expDate = expDate;
	}
}
