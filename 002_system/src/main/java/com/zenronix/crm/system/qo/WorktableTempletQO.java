/*
 * A query object for worktable templets: id, name, description, an employee code and a range
 * value, plus an array of role ids. Every setter except setRoleIDs records its field name through
 * pushAttribute.
 */
package com.zenronix.crm.system.qo;

import com.zenronix.framework.baseclass.QueryObject;

public class WorktableTempletQO extends QueryObject{

	Long templetID;
	String templetName;
	String templetDesc;
	String empeeCode;
	
	
	Long[] roleIDs;
	Integer range;

	public Long[] getRoleIDs() {
		return roleIDs;
	}

	/**
	 * The array reference is kept as passed and no attribute name is pushed, so changes the caller
	 * makes to the array afterwards are seen here.
	 */
	public void setRoleIDs(Long[] roleIDs) {
		this.roleIDs = roleIDs;
	}


	public String getEmpeeCode(){
		return this.empeeCode;
	}
	public void setEmpeeCode(String empeeCode){
		this.empeeCode=empeeCode;
		pushAttribute("empeeCode");
	}
	public Integer getRange() {
		return range;
	}
	public void setRange(Integer range) {
		this.range=range;
		pushAttribute("range");
	}
	public String getTempletDesc() {
		return templetDesc;
	}
	public void setTempletDesc(String templetDesc) {
		this.templetDesc = templetDesc;
		pushAttribute("templetDesc");
	}
	public Long getTempletID() {
		return templetID;
	}
	public void setTempletID(Long templetID) {
		this.templetID = templetID;
		pushAttribute("templetID");
	}
	public String getTempletName() {
		return templetName;
	}
	public void setTempletName(String templetName) {
		this.templetName = templetName;
		pushAttribute("templetName");
	}
	
	
}
