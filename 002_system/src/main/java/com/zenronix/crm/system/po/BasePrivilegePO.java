/*
 * Carries one base privilege row as a PersistentObject bean of eight String columns,
 * privilegeCode, url, state and isShare among them. The getters and setters store values as given,
 * without checks.
 */
package com.zenronix.crm.system.po;

import com.zenronix.framework.baseclass.PersistentObject;

/**
 * Persistent base (URL) privilege, keyed by baseCode.
 */
public class BasePrivilegePO extends PersistentObject {

	private String baseCode;
	/**
	 * Same String type as PrivilegePO.privilegeCode and PrivilegeBasePO.privilegeCode, so the
	 * values compare directly without conversion.
	 */
	private String privilegeCode;
	private String baseName;
	private String url;
	private String description;
	private String type;
	private String state;
	/**
	 * Kept as a String rather than a boolean, so any value is passed through unchecked.
	 */
	private String isShare;

	public String getBaseCode() {
		return baseCode;
	}

	public void setBaseCode(String baseCode) {
		this.baseCode = baseCode;
	}

	public String getPrivilegeCode() {
		return privilegeCode;
	}

	public void setPrivilegeCode(String privilegeCode) {
		this.privilegeCode = privilegeCode;
	}

	public String getBaseName() {
		return baseName;
	}

	public void setBaseName(String baseName) {
		this.baseName = baseName;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getIsShare() {
		return isShare;
	}

	public void setIsShare(String isShare) {
		this.isShare = isShare;
	}
}
