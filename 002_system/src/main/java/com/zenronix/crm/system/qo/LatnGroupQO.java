package com.zenronix.crm.system.qo;

import com.zenronix.framework.baseclass.QueryObject;

import java.util.Date;

/**
 * Each setter assigns the field, then calls pushAttribute with that field's name. This is a
 * separate class from Latn_GroupQO, which holds id, latnGroupId and latnId.
 */
public class LatnGroupQO extends QueryObject {
	private Long latnGroupId;
	private String latnGroupName;
	private String state;
	private Date stateDate;

	public Long getLatnGroupId() {
		return latnGroupId;
	}

	public void setLatnGroupId(Long latnGroupId) {
		this.latnGroupId = latnGroupId;
		this.pushAttribute("latnGroupId");
	}

	public String getLatnGroupName() {
		return latnGroupName;
	}

	public void setLatnGroupName(String latnGroupName) {
		this.latnGroupName = latnGroupName;
		this.pushAttribute("latnGroupName");
	}

	public String getState() {
		return state;
	}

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
