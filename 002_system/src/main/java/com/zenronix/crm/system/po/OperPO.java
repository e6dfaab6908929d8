/*
 * Bean of one operation: a Long operListId with String name, description and type, plus plain
 * getters and setters.
 */
package com.zenronix.crm.system.po;

import com.zenronix.framework.baseclass.PersistentObject;

/**
 * Row of the operation list (OPER_LIST).
 */
public class OperPO extends PersistentObject {

	/**
	 * OperRulePO.operListId holds this same Long value in each rule row of the operation.
	 */
	private Long operListId;
	private String operName;
	private String operDesc;
	/**
	 * A String, as is OperValueTypePO.operType.
	 */
	private String operType;

	public Long getOperListId() {
		return operListId;
	}

	public void setOperListId(Long operListId) {
		this.operListId = operListId;
	}

	public String getOperName() {
		return operName;
	}

	public void setOperName(String operName) {
		this.operName = operName;
	}

	public String getOperDesc() {
		return operDesc;
	}

	public void setOperDesc(String operDesc) {
		this.operDesc = operDesc;
	}

	public String getOperType() {
		return operType;
	}

	public void setOperType(String operType) {
		this.operType = operType;
	}

}
