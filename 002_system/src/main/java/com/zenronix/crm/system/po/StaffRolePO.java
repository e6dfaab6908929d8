/*
 * Bean for one staff-role row with seventeen columns: ids, a type and property, the time limit
 * fields (cycleType, day and minute offsets and durations, and week), a latn, effect and expiry
 * dates, a main-role flag, and creator and create date. The getters and setters store and return
 * values as given, with no checks or conversion.
 */
package com.zenronix.crm.system.po;

import com.zenronix.framework.baseclass.PersistentObject;

import java.util.Date;

/**
 * Persistent staff-role link (tb_sys_empee_role): one role held by one staff member, with its
 * time limits.
 */
public class StaffRolePO extends PersistentObject {

	private Long id;
	/**
	 * A String, while StaffOrgPO, StaffSegmentPO and OutSystemAuthPO hold userId as a Long, so
	 * convert before comparing across them, for example Long.valueOf("1001") to match 1001L.
	 */
	private String userId;
	private Long roleId;
	private String type;
	private String property;
	/**
	 * cycleType, the offset and duration fields and week are separate columns, and nothing here
	 * checks that they agree with each other or that durations are positive.
	 */
	private String cycleType;
	/**
	 * Boxed Integers, so each offset or duration can be null, which is distinct from 0.
	 */
	private Integer daysOffset;
	private Integer daysDuration;
	private Integer minutesOffset;
	private Integer minutesDuration;
	/**
	 * Held as a String, with no format checked in this class.
	 */
	private String week;
	private Long latnId;
	/**
	 * effectDate and expireDate are not checked against each other.
	 */
	private Date effectDate;
	private Date expireDate;
	/**
	 * An Integer like StaffOrgPO.mainFlag, not a boolean.
	 */
	private Integer isMainRole;
	/**
	 * A String, not a Long staff id.
	 */
	private String creator;
	private Date createDate;

	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public Long getRoleId() {
		return roleId;
	}
	public void setRoleId(Long roleId) {
		this.roleId = roleId;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getProperty() {
		return property;
	}
	public void setProperty(String property) {
		this.property = property;
	}
	public String getCycleType() {
		return cycleType;
	}
	public void setCycleType(String cycleType) {
		this.cycleType = cycleType;
	}
	public Integer getDaysOffset() {
		return daysOffset;
	}
	public void setDaysOffset(Integer daysOffset) {
		this.daysOffset = daysOffset;
	}
	public Integer getDaysDuration() {
		return daysDuration;
	}
	public void setDaysDuration(Integer daysDuration) {
		this.daysDuration = daysDuration;
	}
	public Integer getMinutesOffset() {
		return minutesOffset;
	}
	public void setMinutesOffset(Integer minutesOffset) {
		this.minutesOffset = minutesOffset;
	}
	public Integer getMinutesDuration() {
		return minutesDuration;
	}
	public void setMinutesDuration(Integer minutesDuration) {
		this.minutesDuration = minutesDuration;
	}
	public String getWeek() {
		return week;
	}
	public void setWeek(String week) {
		this.week = week;
	}
	public Long getLatnId() {
		return latnId;
	}
	public void setLatnId(Long latnId) {
		this.latnId = latnId;
	}
	public Date getEffectDate() {
		return effectDate;
	}
	public void setEffectDate(Date effectDate) {
		this.effectDate = effectDate;
	}
	public Date getExpireDate() {
		return expireDate;
	}
	public void setExpireDate(Date expireDate) {
		this.expireDate = expireDate;
	}
	public Integer getIsMainRole() {
		return isMainRole;
	}
	public void setIsMainRole(Integer isMainRole) {
		this.isMainRole = isMainRole;
	}
	public String getCreator() {
		return creator;
	}
	public void setCreator(String creator) {
		this.creator = creator;
	}
	public Date getCreateDate() {
		return createDate;
	}
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
}
