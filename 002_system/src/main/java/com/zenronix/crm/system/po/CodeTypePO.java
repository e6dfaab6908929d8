/*
 * Bean for one code type row: four String columns with plain getters and setters and no checks.
 */
package com.zenronix.crm.system.po;

import com.zenronix.framework.baseclass.PersistentObject;

/**
 * Row of the code type table (CODE_TYPE), keyed by codeType.
 */
public class CodeTypePO extends PersistentObject {

	/**
	 * CodePO.codeType holds values of this same String column, so each code refers to its type by
	 * this value rather than by a numeric id.
	 */
	private String codeType;
	private String codeTypeName;
	private String codeTypeDesc;
	private String codeTypeFunc;

	public String getCodeType() {
		return codeType;
	}

	public void setCodeType(String codeType) {
		this.codeType = codeType;
	}

	public String getCodeTypeName() {
		return codeTypeName;
	}

	public void setCodeTypeName(String codeTypeName) {
		this.codeTypeName = codeTypeName;
	}

	public String getCodeTypeDesc() {
		return codeTypeDesc;
	}

	public void setCodeTypeDesc(String codeTypeDesc) {
		this.codeTypeDesc = codeTypeDesc;
	}

	public String getCodeTypeFunc() {
		return codeTypeFunc;
	}

	public void setCodeTypeFunc(String codeTypeFunc) {
		this.codeTypeFunc = codeTypeFunc;
	}

}
