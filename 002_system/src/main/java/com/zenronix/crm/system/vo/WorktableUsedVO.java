/*
 * Ties an empeeCode to a templetID under a usedID. Each setter assigns its field and then passes
 * the field's name to pushAttribute.
 */
package com.zenronix.crm.system.vo;

import com.zenronix.framework.baseclass.ValueObject;

public class WorktableUsedVO extends ValueObject {

	/**
	 * The fields are package-private, and assigning one directly skips the pushAttribute call its
	 * setter makes.
	 */
	Long usedID;
	
	Long templetID;
	
	String empeeCode;

	public String getEmpeeCode() {
		return empeeCode;
	}

	public void setEmpeeCode(String aEmpeeCode) {
		empeeCode = aEmpeeCode;
		pushAttribute("empeeCode");
	}

	public Long getUsedID() {
		return usedID;
	}

	public void setUsedID(Long aUsedID) {
		usedID = aUsedID;
		pushAttribute("usedID");
	}

	public Long getTempletID() {
		return templetID;
	}

	public void setTempletID(Long aTempletID) {
		templetID = aTempletID;
		pushAttribute("templetID");
	}

}
