/*
 * Holds one rule line: an id, the operListId it belongs to, a parameter type and its display name,
 * a value with its logic string, and a free-form valueMap. id, operListId, paramType, value and
 * valueLogic pass their names to pushAttribute when set, but paramTypeName and valueMap do not.
 */
package com.zenronix.crm.system.vo;

import com.zenronix.framework.baseclass.ValueObject;

import java.util.HashMap;
import java.util.Map;

public class OperRuleVO
    extends ValueObject
{
  private Long id;
  private String value;  //值
  private Long operListId;
  private String paramType; //参数类型
  private String valueLogic; //值逻辑
  private String paramTypeName;
  /**
   * Starts as an empty HashMap, so getValueMap is non-null until setValueMap(null) is called. The
   * getter hands out the live map, so puts through it change this object.
   */
  private Map valueMap = new HashMap();

  public String getParamTypeName() {
	return paramTypeName;
}

public void setParamTypeName(String paramTypeName) {
	this.paramTypeName = paramTypeName;
}

public Map getValueMap() {
	return valueMap;
}

public void setValueMap(Map valueMap) {
	this.valueMap = valueMap;
}

public Long getId() {
	return id;
}

public void setId(Long id) {
	this.id = id;
	pushAttribute("id");
}

public String getParamType() {
	return paramType;
}

public void setParamType(String paramType) {
	this.paramType = paramType;
	pushAttribute("paramType");
}

public String getValue() {
	return value;
}

public void setValue(String value) {
	this.value = value;
	pushAttribute("value");
}

public String getValueLogic() {
	return valueLogic;
}

public void setValueLogic(String valueLogic) {
	this.valueLogic = valueLogic;
	pushAttribute("valueLogic");
}

public Long getOperListId() {
	return operListId;
}

public void setOperListId(Long operListId) {
	this.operListId = operListId;
	this.pushAttribute("operListId");
}
}
