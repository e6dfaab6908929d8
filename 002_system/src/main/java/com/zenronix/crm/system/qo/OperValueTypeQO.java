/*
 * Holds six optional values in a QueryObject subclass: an id, an operation type, a parameter type,
 * a data source, a parameter description and a logic value. Each setter writes its field and then
 * passes the field's exact name to the inherited pushAttribute. A field is named there only after
 * its setter has run.
 */
package com.zenronix.crm.system.qo;

import com.zenronix.framework.baseclass.QueryObject;

public class OperValueTypeQO extends QueryObject {
	private Long id;
	private String operType;
	private String paramType;
	private String dataSource;
	private String paramDesc;
	private String logicValue;
	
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

	/**
	 * Calling this twice passes "logicValue" to pushAttribute twice, and the field keeps only the
	 * second value.
	 */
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
