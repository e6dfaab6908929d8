/*
 * Query object for latn records by ID, name, owner and type. Each setter assigns its field and
 * then pushes the field's name. latnOwer is used exactly as spelled, both as the field and as the
 * pushed string, so the two must change together.
 */
package com.zenronix.crm.system.qo;

import com.zenronix.framework.baseclass.QueryObject;

public class LatnQO extends QueryObject {
	private Long latnId;

	private String latnName;

	private Long latnOwer;

	private String latnType;

	public Long getLatnId() {
		return latnId;
	}

	public void setLatnId(Long latnId) {
		this.latnId = latnId;
		this.pushAttribute("latnId");
	}

	public String getLatnName() {
		return latnName;
	}

	public void setLatnName(String latnName) {
		this.latnName = latnName;
		this.pushAttribute("latnName");
	}

	public Long getLatnOwer() {
		return latnOwer;
	}

	public void setLatnOwer(Long latnOwer) {
		this.latnOwer = latnOwer;
		this.pushAttribute("latnOwer");
	}

	public String getLatnType() {
		return latnType;
	}

	public void setLatnType(String latnType) {
		this.latnType = latnType;
		this.pushAttribute("latnType");
	}

}
