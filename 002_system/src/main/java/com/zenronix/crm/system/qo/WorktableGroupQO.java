/*
 * A query object for worktable groups, keyed by group id, templet id and group name. The fields
 * are package-private, so same-package code can assign them directly without the pushAttribute
 * call each setter makes.
 */
package com.zenronix.crm.system.qo;

import com.zenronix.framework.baseclass.QueryObject;

public class WorktableGroupQO extends QueryObject{
	Long groupID;
	Long templetID;
	String groupName;
	
	public Long getGroupID() {
		return groupID;
	}
	
	public void setGroupID(Long groupID) {
		this.groupID = groupID;
		pushAttribute("groupID");
	}
	
	public String getGroupName() {
		return groupName;
	}
	
	public void setGroupName(String groupName) {
		this.groupName = groupName;
		pushAttribute("groupName");
	}
	public Long getTempletID() {
		return templetID;
	}
	public void setTempletID(Long templetID) {
		this.templetID = templetID;
		pushAttribute("templetID");
	}
	
	
}
