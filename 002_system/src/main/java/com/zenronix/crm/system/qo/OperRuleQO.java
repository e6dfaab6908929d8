/*
 * Carries five optional values in a QueryObject subclass: an id, a parameter type, a list id, a
 * value and a value logic. Every setter assigns its field and then calls the inherited
 * pushAttribute with that field's name.
 */
package com.zenronix.crm.system.qo;

import com.zenronix.framework.baseclass.QueryObject;

public class OperRuleQO extends QueryObject {
	private Long id;
	private String paramType;
	private Long operListId;
	private String value;
	private String valueLogic;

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

	public Long getOperListId() {
		return operListId;
	}

	public void setOperListId(Long operListId) {
		this.operListId = operListId;
		pushAttribute("operListId");
	}

	public String getValue() {
		return value;
	}

	/**
	 * Passing null still calls pushAttribute("value"), so a null set here reaches the base class
	 * the same way as a real value.
	 */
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
}
