/*
 * Query object for operator groups by ID, name, state and state date. Each setter assigns its
 * field and then pushes that field's name via this.pushAttribute, so only fields set through
 * setters are recorded, and getters return the stored values.
 */
package com.zenronix.crm.system.qo;

import com.zenronix.framework.baseclass.QueryObject;

import java.util.Date;

public class OperGroupQO extends QueryObject {
	private Long operGroupId;
	private String operGroupName;
	private String state;
	private Date stateDate;

	public Long getOperGroupId() {
		return operGroupId;
	}

	public void setOperGroupId(Long operGroupId) {
		this.operGroupId = operGroupId;
		this.pushAttribute("operGroupId");
	}

	public String getOperGroupName() {
		return operGroupName;
	}

	public void setOperGroupName(String operGroupName) {
		this.operGroupName = operGroupName;
		this.pushAttribute("operGroupName");
	}

	public String getState() {
		return state;
	}

	/**
	 * state is a String, so its codes match as text.
	 */
	public void setState(String state) {
		this.state = state;
		this.pushAttribute("state");
	}

	public Date getStateDate() {
		return stateDate;
	}

	public void setStateDate(Date stateDate) {
		this.stateDate = stateDate;
		this.pushAttribute("stateDate");
	}

}
