/*
 * Carries one role's time limits, keyed by rolePropertyId and roleId: a cycle type, day and minute
 * offsets with their durations, a week rule, and effect and expiry dates. Each of those ten
 * setters also passes its own field name to the inherited pushAttribute. roleName and the display
 * strings for use time, week and dates are set without that call. Nothing here converts between a
 * Date and its string form, so each form of a pair must be filled separately.
 */
package com.zenronix.crm.system.vo;

import com.zenronix.framework.baseclass.ValueObject;

import java.util.Date;

public class RolePropertyVO extends ValueObject {

	private Long rolePropertyId;
	private Long roleId;
	private String cycleType;
	/**
	 * Offsets and durations are Integer, so an unset one is null rather than zero and must be
	 * checked before unboxing.
	 */
	private Integer daysOffset;
	private Integer daysDuration;
	private Integer minutesOffset;
	private Integer minutesDuration;// 角色拥有时限 10:30-11:30,months 月，days天
	private String week;// 规定职位使用时，周限制 weeks 周
	private Date effectDate;
	private Date expireDate;
	// 参照表字段
	private String roleName;
	// 页面日期字符串格式
	private String useTimeBegin;
	/**
	 * useTimeEnd pairs with useTimeBegin; neither is computed from minutesOffset or
	 * minutesDuration in this class.
	 */
	private String useTimeEnd;
	private String weekDesc;
	/**
	 * effectDateStr and expireDateStr are independent of effectDate and expireDate: setting either
	 * form of a pair leaves the other form unchanged.
	 */
	private String effectDateStr;
	private String expireDateStr;


	/**
	 * Only runs the ValueObject no-argument constructor; every field starts null.
	 */
	public RolePropertyVO() {
		super();
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public Long getRoleId() {
		return roleId;
	}

	public String getCycleType() {
		return cycleType;
	}

	public void setCycleType(String cycleType) {
		this.cycleType = cycleType;
		this.pushAttribute("cycleType");
	}

	public Integer getDaysDuration() {
		return daysDuration;
	}

	public void setDaysDuration(Integer daysDuration) {
		this.daysDuration = daysDuration;
		this.pushAttribute("daysDuration");
	}

	public Integer getDaysOffset() {
		return daysOffset;
	}

	public void setDaysOffset(Integer daysOffset) {
		this.daysOffset = daysOffset;
		this.pushAttribute("daysOffset");
	}

	public Date getEffectDate() {
		return effectDate;
	}

	public void setEffectDate(Date effectDate) {
		this.effectDate = effectDate;
		this.pushAttribute("effectDate");
	}

	public Date getExpireDate() {
		return expireDate;
	}

	public void setExpireDate(Date expireDate) {
		this.expireDate = expireDate;
		this.pushAttribute("expireDate");
	}

	public Integer getMinutesDuration() {
		return minutesDuration;
	}

	public void setMinutesDuration(Integer minutesDuration) {
		this.minutesDuration = minutesDuration;
		this.pushAttribute("minutesDuration");
	}

	public Integer getMinutesOffset() {
		return minutesOffset;
	}

	public void setMinutesOffset(Integer minutesOffset) {
		this.minutesOffset = minutesOffset;
		this.pushAttribute("minutesOffset");
	}

	public Long getRolePropertyId() {
		return rolePropertyId;
	}

	public void setRolePropertyId(Long rolePropertyId) {
		this.rolePropertyId = rolePropertyId;
		this.pushAttribute("rolePropertyId");
	}

	public String getWeek() {
		return week;
	}

	public void setWeek(String week) {
		this.week = week;
		this.pushAttribute("week");
	}

	/**
	 * Sits apart from getRoleId but, like the other nine pushing setters, records "roleId" through
	 * pushAttribute.
	 */
	public void setRoleId(Long roleId) {
		this.roleId = roleId;
		this.pushAttribute("roleId");
	}

	public String getEffectDateStr() {
		return effectDateStr;
	}

	public void setEffectDateStr(String effectDateStr) {
		this.effectDateStr = effectDateStr;
	}

	public String getExpireDateStr() {
		return expireDateStr;
	}

	public void setExpireDateStr(String expireDateStr) {
		this.expireDateStr = expireDateStr;
	}

	public String getUseTimeBegin() {
		return useTimeBegin;
	}

	public void setUseTimeBegin(String useTimeBegin) {
		this.useTimeBegin = useTimeBegin;
	}

	public String getUseTimeEnd() {
		return useTimeEnd;
	}

	public void setUseTimeEnd(String useTimeEnd) {
		this.useTimeEnd = useTimeEnd;
	}

	public String getWeekDesc() {
		return weekDesc;
	}

	public void setWeekDesc(String weekDesc) {
		this.weekDesc = weekDesc;
	}

}
