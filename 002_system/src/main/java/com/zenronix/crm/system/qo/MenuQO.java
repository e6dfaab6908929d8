package com.zenronix.crm.system.qo;

import com.zenronix.framework.baseclass.QueryObject;

import java.util.List;

/**
 * Conditions of MenuDao.getMenu: one menu ID, several IDs, part of the name, or the applications
 * whose menus are wanted.
 */
public class MenuQO extends QueryObject {
	Long ID;
	Long[] IDs;
	String name;
	List<Integer> appIds;

	public Long getID() {
		return ID;
	}
	public void setID(Long ID) {
		this.ID = ID;
		pushAttribute("ID");
	}
	public Long[] getIDs() {
		return IDs;
	}
	public void setIDs(Long[] IDs) {
		this.IDs = IDs;
		pushAttribute("IDs");
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
		pushAttribute("name");
	}
	public List<Integer> getAppIds() {
		return appIds;
	}
	public void setAppIds(List<Integer> appIds) {
		this.appIds = appIds;
		pushAttribute("appIds");
	}
}
