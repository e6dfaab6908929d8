/*
 * Describes a worktable templet: its id, name and description, an empeeCode, a roleID with its
 * roleName, a range value and a usedID. Every setter assigns its field first and then calls
 * pushAttribute with the field's name. The group, source and used VOs follow the same pattern.
 */
package com.zenronix.crm.system.vo;

import com.zenronix.framework.baseclass.ValueObject;

public class WorktableTempletVO extends ValueObject {

	/**
	 * RANGE_PUBLIC and RANGE_PRIVATE are public static but not final. Any assignment to them
	 * changes the value that every later comparison sees.
	 */
	public static int RANGE_PUBLIC = 0;
	
	public static int RANGE_PRIVATE = 1;
	
	Long templetID;

	String templetName;
	
	String templetDesc;
	
	String empeeCode;
	
	Long roleID;
	
	Integer range;
	
	String roleName;
	
	Long usedID;

	public Long getUsedID() {
		return usedID;
	}

	public void setUsedID(Long aUsedID) {
		usedID = aUsedID;
		pushAttribute("usedID");
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String aRoleName) {
		roleName = aRoleName;
		pushAttribute("roleName");
	}

	public String getEmpeeCode() {
		return empeeCode;
	}

	public void setEmpeeCode(String aEmpeeCode) {
		empeeCode = aEmpeeCode;
		pushAttribute("empeeCode");
	}

	public Integer getRange() {
		return range;
	}

	/**
	 * range is an Integer. Comparing getRange() with one of the int RANGE constants using ==
	 * unboxes it, which throws NullPointerException if range was never set.
	 */
	public void setRange(Integer aRange) {
		range = aRange;
		pushAttribute("range");
	}

	public Long getRoleID() {
		return roleID;
	}

	public void setRoleID(Long aRoleID) {
		roleID = aRoleID;
		pushAttribute("roleID");
	}

	public String getTempletDesc() {
		return templetDesc;
	}

	public void setTempletDesc(String aTempletDesc) {
		templetDesc = aTempletDesc;
		pushAttribute("templetDesc");
	}

	public Long getTempletID() {
		return templetID;
	}

	public void setTempletID(Long aTempletID) {
		templetID = aTempletID;
		pushAttribute("templetID");
	}

	public String getTempletName() {
		return templetName;
	}

	public void setTempletName(String aTempletName) {
		templetName = aTempletName;
		pushAttribute("templetName");
	}

}
