/*
 * Holds an operation-group record: id, name, a state string and the Date of that state, all
 * nullable. Setters assign the field and then report its name to pushAttribute. getStateDate
 * returns the stored Date itself, so edits to it change this object.
 */
package com.zenronix.crm.system.vo;

import com.zenronix.framework.baseclass.ValueObject;

import java.util.Date;

public class OperGroupVO
    extends ValueObject
{
  private Long operGroupId;
  private String operGroupName;
  private String state;
  private java.util.Date stateDate;
  
  public Long getOperGroupId() {
	return operGroupId;
}

public void setOperGroupId(Long operGroupId) {
	this.operGroupId = operGroupId;
	pushAttribute("operGroupId");
}

public String getOperGroupName() {
	return operGroupName;
}

public void setOperGroupName(String operGroupName) {
	this.operGroupName = operGroupName;
	pushAttribute("operGroupName");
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
