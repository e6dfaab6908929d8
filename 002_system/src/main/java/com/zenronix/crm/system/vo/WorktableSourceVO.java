/*
 * Links a source id to a group id and a menu id. Each setter assigns its field and then calls
 * pushAttribute with the field's name as a literal.
 */
package com.zenronix.crm.system.vo;

import com.zenronix.framework.baseclass.ValueObject;

public class WorktableSourceVO extends ValueObject {

	/**
	 * The fields are package-private, so assigning one directly from the same package skips the
	 * pushAttribute call its setter makes.
	 */
	Long groupID;

	Long menuID;

	Long sourceID;

	
	public Long getGroupID() {
		return groupID;
	}

	public void setGroupID(Long aGroupID) {
		groupID = aGroupID;
		pushAttribute("groupID");
	}

	public Long getMenuID() {
		return menuID;
	}

	public void setMenuID(Long aMenuID) {
		menuID = aMenuID;
		pushAttribute("menuID");
	}

	public Long getSourceID() {
		return sourceID;
	}

	public void setSourceID(Long aSourceID) {
		sourceID = aSourceID;
		pushAttribute("sourceID");
	}

}
