/*
 * Holds a worktable group's id, name and templet id. Each setter assigns its field and then calls
 * the inherited pushAttribute with that field's name.
 */
package com.zenronix.crm.system.vo;

import com.zenronix.framework.baseclass.ValueObject;

public class WorktableGroupVO extends ValueObject {

	Long groupID;

	Long templetID;

	String groupName;


	public Long getGroupID() {
		return groupID;
	}

	public void setGroupID(Long aGroupID) {
		groupID = aGroupID;
		// The literal must equal the field name, so renaming a field means changing this string as
		// well.
		pushAttribute("groupID");
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String aGroupName) {
		groupName = aGroupName;
		pushAttribute("groupName");
	}

	public Long getTempletID() {
		return templetID;
	}

	public void setTempletID(Long aTempletID) {
		templetID = aTempletID;
		pushAttribute("templetID");
	}

}
