/*
 * Carries a group record keyed by latnGroupId, with a name, a state string and the Date that state
 * was set, all nullable. Each setter assigns its field and then reports the field name to
 * pushAttribute. getStateDate returns the same Date object it holds, so changing that object
 * changes this record.
 */
package com.zenronix.crm.system.vo;

import com.zenronix.framework.baseclass.ValueObject;

import java.util.Date;

public class LatnGroupVO
    extends ValueObject
{
  private Long latnGroupId;
  private String state;
  private java.util.Date stateDate;
  private String latnGroupName;
  
  public Long getLatnGroupId() {
	return latnGroupId;
}

public void setLatnGroupId(Long latnGroupId) {
	this.latnGroupId = latnGroupId;
	pushAttribute("latnGroupId");
}

public String getLatnGroupName() {
	return latnGroupName;
}

public void setLatnGroupName(String latnGroupName) {
	this.latnGroupName = latnGroupName;
	pushAttribute("latnGroupName");
}

public String getState() {
	return state;
}

public void setState(String state) {
	this.state = state;
	pushAttribute("state");
}

public Date getStateDate() {
	return stateDate;
}

public void setStateDate(Date stateDate) {
	this.stateDate = stateDate;
	pushAttribute("stateDate");
}


}
