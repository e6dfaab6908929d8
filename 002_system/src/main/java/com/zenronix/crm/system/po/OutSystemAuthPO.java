/*
 * Bean of one outside account: Long authId and userId, and String outSystemType, account and
 * password, with plain getters and setters.
 */
package com.zenronix.crm.system.po;

import com.zenronix.framework.baseclass.PersistentObject;

/**
 * 职员在外系统的账号.
 */
public class OutSystemAuthPO extends PersistentObject {

	private Long authId;
	/**
	 * A Long here but a String in StaffRolePO, so values need converting before they are matched.
	 */
	private Long userId;
	/**
	 * The class does not enforce one row per user and outSystemType pair.
	 */
	private String outSystemType;
	private String account;
	private String password;

	public Long getAuthId() {
		return authId;
	}

	public void setAuthId(Long authId) {
		this.authId = authId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getOutSystemType() {
		return outSystemType;
	}

	public void setOutSystemType(String outSystemType) {
		this.outSystemType = outSystemType;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
