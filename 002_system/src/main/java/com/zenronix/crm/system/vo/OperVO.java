package com.zenronix.crm.system.vo;

import com.zenronix.framework.baseclass.ValueObject;

/**
 * Carries an operation record with an id and name, description and type strings. Every setter
 * stores its argument and passes the field name to pushAttribute, and every getter returns null
 * until its setter runs.
 */
public class OperVO
    extends ValueObject
{
  private Long operListId;
  private String operName;
  private String operDesc;
  private String operType;
  
  public String getOperType() {
	return operType;
}

public void setOperType(String operType) {
	this.operType = operType;
	pushAttribute("operType");
}

public String getOperDesc() {
	return operDesc;
}

public void setOperDesc(String operDesc) {
	this.operDesc = operDesc;
	pushAttribute("operDesc");
}

public Long getOperListId() {
	return operListId;
}

public void setOperListId(Long operListId) {
	this.operListId = operListId;
	pushAttribute("operListId");
}

public String getOperName() {
	return operName;
}

public void setOperName(String operName) {
	this.operName = operName;
	pushAttribute("operName");
}


}
