/*
 * Bean of six columns: a Long id and the Strings operType, paramType, dataSource, paramDesc and
 * logicValue. Its getters and setters neither check nor convert.
 */
package com.zenronix.crm.system.po;

import com.zenronix.framework.baseclass.PersistentObject;

/**
 * Row of the operation value types (OPER_VALUE_TYPE).
 */
public class OperValueTypePO extends PersistentObject {

	private Long id;
	/**
	 * Same String type as OperPO.operType, while paramType matches OperRulePO.paramType.
	 */
	private String operType;
	private String paramType;
	private String dataSource;
	private String paramDesc;
	/**
	 * Named logicValue here but valueLogic in OperRulePO, so the two fields do not line up by
	 * property name.
	 */
	private String logicValue;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getOperType() {
		return operType;
	}

	public void setOperType(String operType) {
		this.operType = operType;
	}

	public String getParamType() {
		return paramType;
	}

	public void setParamType(String paramType) {
		this.paramType = paramType;
	}

	public String getDataSource() {
		return dataSource;
	}

	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}

	public String getParamDesc() {
		return paramDesc;
	}

	public void setParamDesc(String paramDesc) {
		this.paramDesc = paramDesc;
	}

	public String getLogicValue() {
		return logicValue;
	}

	public void setLogicValue(String logicValue) {
		this.logicValue = logicValue;
	}

}
