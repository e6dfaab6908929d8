/*
 * Plain bean for one code entry: Integer codeId and latnId, and String code, codeName and
 * codeType, with unchecked getters and setters.
 */
package com.zenronix.crm.system.po;

import com.zenronix.framework.baseclass.PersistentObject;

/**
 * Row of the code table (CODE): one code of a code type, optionally per latn.
 */
public class CodePO extends PersistentObject {

	private Integer codeId;
	private String code;
	private String codeName;
	/**
	 * Same String type as CodeTypePO.codeType, which keys the code type rows.
	 */
	private String codeType;
	/**
	 * Integer here, but Long in NumberResPO, StaffRolePO and StaffSegmentPO, so values need
	 * converting before they are compared across these beans.
	 */
	private Integer latnId;

	public Integer getCodeId() {
		return codeId;
	}

	public void setCodeId(Integer codeId) {
		this.codeId = codeId;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCodeName() {
		return codeName;
	}

	public void setCodeName(String codeName) {
		this.codeName = codeName;
	}

	public String getCodeType() {
		return codeType;
	}

	public void setCodeType(String codeType) {
		this.codeType = codeType;
	}

	public Integer getLatnId() {
		return latnId;
	}

	public void setLatnId(Integer latnId) {
		this.latnId = latnId;
	}

}
