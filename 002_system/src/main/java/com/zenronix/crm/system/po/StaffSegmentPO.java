/*
 * Bean of eight columns: Long id, userId, orgId, locId and latnId, an Integer type, and String
 * startNo and endNo. The getters and setters neither check nor convert.
 */
package com.zenronix.crm.system.po;

import com.zenronix.framework.baseclass.PersistentObject;

/**
 * 职员的工号段设置: type 1 a channel org, type 2 a location.
 */
public class StaffSegmentPO extends PersistentObject {

	private Long id;
	private Long userId;
	private Long orgId;
	private Long locId;
	/**
	 * The class does not tie type to which of orgId and locId is set, so either, both or neither
	 * may be filled whatever type holds.
	 */
	private Integer type;
	private Long latnId;
	/**
	 * startNo and endNo are Strings, so "0099" and "99" stay different, and any ordering done on
	 * them as Strings is lexical.
	 */
	private String startNo;
	private String endNo;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Long getOrgId() {
		return orgId;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

	public Long getLocId() {
		return locId;
	}

	public void setLocId(Long locId) {
		this.locId = locId;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Long getLatnId() {
		return latnId;
	}

	public void setLatnId(Long latnId) {
		this.latnId = latnId;
	}

	public String getStartNo() {
		return startNo;
	}

	public void setStartNo(String startNo) {
		this.startNo = startNo;
	}

	public String getEndNo() {
		return endNo;
	}

	public void setEndNo(String endNo) {
		this.endNo = endNo;
	}
}
