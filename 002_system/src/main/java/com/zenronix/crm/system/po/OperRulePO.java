/*
 * Bean of five columns: Long id and operListId, and String paramType, value and valueLogic, with
 * unchecked getters and setters.
 */
package com.zenronix.crm.system.po;

import com.zenronix.framework.baseclass.PersistentObject;

/**
 * Row of the operation rules (OPER_RULE): a parameter value rule of one operation.
 */
public class OperRulePO extends PersistentObject {

	private Long id;
	/**
	 * Same String type as OperValueTypePO.paramType.
	 */
	private String paramType;
	/**
	 * Refers to OperPO.operListId and has the same Long type.
	 */
	private Long operListId;
	/**
	 * Stored as a String whatever the parameter type, so no conversion happens in this class.
	 */
	private String value;
	private String valueLogic;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getParamType() {
		return paramType;
	}

	public void setParamType(String paramType) {
		this.paramType = paramType;
	}

	public Long getOperListId() {
		return operListId;
	}

	public void setOperListId(Long operListId) {
		this.operListId = operListId;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getValueLogic() {
		return valueLogic;
	}

	public void setValueLogic(String valueLogic) {
		this.valueLogic = valueLogic;
	}

}
