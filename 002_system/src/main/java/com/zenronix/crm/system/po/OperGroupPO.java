/*
 * Bean for one operation group: Long id, String name and state, and a state Date, with unchecked
 * getters and setters.
 */
package com.zenronix.crm.system.po;

import com.zenronix.framework.baseclass.PersistentObject;

import java.util.Date;

/**
 * Row of the operation groups (OPER_GROUP).
 */
public class OperGroupPO extends PersistentObject {

	/**
	 * Same Long type as StaffScopePO.operGroupId, which holds this id in a staff member's scope.
	 */
	private Long operGroupId;
	private String operGroupName;
	private String state;
	/**
	 * Set separately from state, so changing state leaves the date as it was.
	 */
	private Date stateDate;

	public Long getOperGroupId() {
		return operGroupId;
	}

	public void setOperGroupId(Long operGroupId) {
		this.operGroupId = operGroupId;
	}

	public String getOperGroupName() {
		return operGroupName;
	}

	public void setOperGroupName(String operGroupName) {
		this.operGroupName = operGroupName;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public Date getStateDate() {
		return stateDate;
	}

	public void setStateDate(Date stateDate) {
		this.stateDate = stateDate;
	}

}
