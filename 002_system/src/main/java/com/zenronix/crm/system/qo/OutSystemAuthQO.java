/*
 * Holds five optional filter values in a QueryObject subclass: two Long ids and three strings,
 * among them a login account and password. Each setter assigns its field and then passes the
 * field's name to the inherited pushAttribute. Fields that are never set stay null and are never
 * named there.
 */
package com.zenronix.crm.system.qo;

import com.zenronix.framework.baseclass.QueryObject;

/**
 * <pre>
 * 功    能：外系统登录验证信息表，用于筛选
 * </pre>
 */
public class OutSystemAuthQO extends QueryObject {

	/**
	 * 验证ID
	 */
	private Long authId;
	/**
	 * 员工ID
	 */
	private Long userId;
	/**
	 * 外系统类型ID
	 */
	private String outSystemType;
	/**
	 * 验证登录账号
	 */
	private String account;
	/**
	 * 验证登录密码
	 */
	private String password;

	public Long getAuthId() {
		return authId;
	}

	public void setAuthId(Long authId) {
		this.authId = authId;
		pushAttribute("authId");
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
		pushAttribute("account");
	}

	public String getOutSystemType() {
		return outSystemType;
	}

	public void setOutSystemType(String outSystemType) {
		this.outSystemType = outSystemType;
		pushAttribute("outSystemType");
	}

	public String getPassword() {
		return password;
	}

	/**
	 * The password is stored and returned exactly as given, and nothing in this class transforms
	 * it.
	 */
	public void setPassword(String password) {
		this.password = password;
		pushAttribute("password");
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
		pushAttribute("userId");
	}

}
