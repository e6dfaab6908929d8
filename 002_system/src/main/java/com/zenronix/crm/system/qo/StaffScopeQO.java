/*
 * A query object carrying staff scope criteria: scope, staff and operator group ids plus effective
 * and expiry dates. Each setter stores its value and then passes the field's name to the inherited
 * pushAttribute. A name is therefore recorded only when its setter runs, even for a null value,
 * and getters record nothing.
 */
package com.zenronix.crm.system.qo;

import com.zenronix.framework.baseclass.QueryObject;

import java.util.Date;

public class StaffScopeQO extends QueryObject{
	
	private Long scopeId;
	private Long staffId;
	private Long operGroupId;
	private Date effDate;
	private Date expDate;
	
	public Date getEffDate() {
		return effDate;
	}
	
	public void setEffDate(Date effDate) {
		this.effDate = effDate;
		pushAttribute("effDate");
	}

	public Date getExpDate() {
		return expDate;
	}
	
	public void setExpDate(Date expDate) {
		this.expDate = expDate;
		pushAttribute("expDate");
	}
	
	public Long getOperGroupId() {
		return operGroupId;
	}
	
	public void setOperGroupId(Long operGroupId) {
		this.operGroupId = operGroupId;
		pushAttribute("operGroupId");
	}
	
	public Long getScopeId() {
		return scopeId;
	}
	
	public void setScopeId(Long scopeId) {
		this.scopeId = scopeId;
		pushAttribute("scopeId");
	}
	
	public Long getStaffId() {
		return staffId;
	}
	
	public void setStaffId(Long staffId) {
		this.staffId = staffId;
		pushAttribute("staffId");
	}
}
