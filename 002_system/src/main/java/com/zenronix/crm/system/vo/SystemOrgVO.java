/*
 * Holds one organisation node's id, name, description, region value, upper id and level. It is a
 * plain Serializable bean with no ValueObject base and no attribute tracking.
 */
package com.zenronix.crm.system.vo;

import java.io.Serializable;

/**
 * 组织机构层级信息
 */

public class SystemOrgVO implements Serializable {

	private Long orgid;
	private String name;
	private String orgdesc;
	/**
	 * latnid is a String here, whereas StaffVO keeps latnID as a Long, so matching the two needs a
	 * conversion.
	 */
	private String latnid;
	private Long upid;
	private Integer level;

	public String getLatnid() {
		return latnid;
	}

	public void setLatnid(String latnid) {
		this.latnid = latnid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getOrgdesc() {
		return orgdesc;
	}

	public void setOrgdesc(String orgdesc) {
		this.orgdesc = orgdesc;
	}

	public Long getOrgid() {
		return orgid;
	}

	public void setOrgid(Long orgid) {
		this.orgid = orgid;
	}

	public Long getUpid() {
		return upid;
	}

	public void setUpid(Long upid) {
		this.upid = upid;
	}

	public Integer getLevel() {
		return level;
	}

	public void setLevel(Integer level) {
		this.level = level;
	}

}
