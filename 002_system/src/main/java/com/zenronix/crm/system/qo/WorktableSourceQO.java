/*
 * A query object linking a worktable group, a menu and a source by id. Each setter stores the
 * value and then records the field name through pushAttribute; the fields are package-private.
 */
package com.zenronix.crm.system.qo;

import com.zenronix.framework.baseclass.QueryObject;

public class WorktableSourceQO extends QueryObject{
	
	Long groupID;
	Long menuID;
	Long sourceID;
	public Long getGroupID() {
		return groupID;
	}
	public void setGroupID(Long groupID) {
		this.groupID = groupID;
		pushAttribute("groupID");
	}
	public Long getMenuID() {
		return menuID;
	}
	public void setMenuID(Long menuID) {
		this.menuID = menuID;
		pushAttribute("menuID");
	}
	public Long getSourceID() {
		return sourceID;
	}
	public void setSourceID(Long sourceID) {
		this.sourceID = sourceID;
		pushAttribute("sourceID");
	}
	
}
