/*
 * Holds one entry that ties an operType and a paramType to a logicValue, a parameter description
 * and a dataSource string, under its own id. Each setter assigns its field and then hands
 * pushAttribute that field's name.
 */
package com.zenronix.crm.system.vo;

import com.zenronix.framework.baseclass.ValueObject;

public class OperValueTypeVO
    extends ValueObject
{
  private Long id;
  private String operType;
  private String paramType;
  /**
   * Spelled logicValue here, whereas OperRuleVO uses valueLogic, so the names passed to
   * pushAttribute differ between the two classes.
   */
  private String logicValue;
  private String paramDesc;
  private String dataSource;
  
  public String getDataSource() {
	return dataSource;
}

public void setDataSource(String dataSource) {
	this.dataSource = dataSource;
	pushAttribute("dataSource");
}

public Long getId() {
	return id;
}

public void setId(Long id) {
	this.id = id;
	pushAttribute("id");
}

public String getLogicValue() {
	return logicValue;
}

public void setLogicValue(String logicValue) {
	this.logicValue = logicValue;
	pushAttribute("logicValue");
}

public String getOperType() {
	return operType;
}

public void setOperType(String operType) {
	this.operType = operType;
	pushAttribute("operType");
}

public String getParamType() {
	return paramType;
}

public void setParamType(String paramType) {
	this.paramType = paramType;
	pushAttribute("paramType");
}

public String getParamDesc() {
	return paramDesc;
}

public void setParamDesc(String paramDesc) {
	this.paramDesc = paramDesc;
	pushAttribute("paramDesc");
}


}
