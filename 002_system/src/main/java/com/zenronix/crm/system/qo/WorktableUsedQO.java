/*
 * A query object for a worktable in use, identified by a used id, a templet id and an employee
 * code; each setter stores its value and then records the field name with pushAttribute.
 */
package com.zenronix.crm.system.qo;

import com.zenronix.framework.baseclass.QueryObject;

public class WorktableUsedQO extends QueryObject{

	Long usedID;
	Long templetID;
	String empeeCode;
		
	public String getEmpeeCode() {
		return empeeCode;
	}

	public void setEmpeeCode(String empeeCode) {
		this.empeeCode = empeeCode;
		pushAttribute("empeeCode");
	}

	public Long getUsedID() {
		return usedID;
	}

	public void setUsedID(Long usedID) {
		this.usedID = usedID;
		pushAttribute("usedID");
	}

	public Long getTempletID() {
		return templetID;
	}

	public void setTempletID(Long templetID) {
		this.templetID = templetID;
		pushAttribute("templetID");
	}

	
}
