/*
 * Query object for privilege lookups. Each setter stores its value and then calls
 * this.pushAttribute with the field's own name, so a caller sets only the fields it wants and
 * those names go to the inherited QueryObject. Getters return the stored values untouched.
 */
package com.zenronix.crm.system.qo;

import com.zenronix.framework.baseclass.QueryObject;

public class BasePrivilegeQO extends QueryObject {

	/**
	 * 权限代码
	 */
	private String privilegeCode;

	/**
	 * 属主
	 */
	private String baseCode;

	/**
	 * 用户登录名
	 */
	private String baseName;

	/**
	 * 权限Url地址
	 */
	private String url;

	/**
	 * 权限描述
	 */
	private String description;

	/**
	 * 权限来源，系统，地市，区县，支局，片区，自定义，角色，技能，用户, 0系统，1地市，2区县，3支局，4片区，5自定义，6角色，7技能，8用户
	 */
	private String type;

	/**
	 * 权限状态，0无效，1有效
	 */
	private String state;
	/**
	 * 系统权限0，非系统权限1
	 */
	private String isShare;

	

	
	public String getBaseCode() {
		return baseCode;
	}

	public void setBaseCode(String baseCode) {
		this.baseCode = baseCode;
		// Calling a setter twice pushes the same name twice; whether that matters depends on
		// pushAttribute, not on this class.
		this.pushAttribute("baseCode");
	}

	public String getBaseName() {
		return baseName;
	}

	public void setBaseName(String baseName) {
		this.baseName = baseName;
		this.pushAttribute("baseName");
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
		this.pushAttribute("description");
	}

	public String getPrivilegeCode() {
		return privilegeCode;
	}

	public void setPrivilegeCode(String privilegeCode) {
		this.privilegeCode = privilegeCode;
		this.pushAttribute("privilegeCode");
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
		this.pushAttribute("state");
	}

	public String getType() {
		return type;
	}

	/**
	 * type and state hold their codes as Strings such as "0" or "8", so they match as text, not as
	 * numbers.
	 */
	public void setType(String type) {
		this.type = type;
		this.pushAttribute("type");
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
		this.pushAttribute("url");
	}

	public String getIsShare() {
		return isShare;
	}

	public void setIsShare(String isShare) {
		this.isShare = isShare;
		this.pushAttribute("isShare");
	}

}
