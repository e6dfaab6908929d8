/*
 * Holds one staff member's assignment to a role: ids, type, property, latnId, an Integer
 * isMainRole, creator and create date. It also carries the same time-limit fields as
 * RolePropertyVO: cycle type, day and minute offsets with durations, a week rule, and effect and
 * expiry dates. The setters for all of these pass their field name to pushAttribute. roleName,
 * roleType, the display strings and useTimeList are set without that call. RoleVO keeps an array
 * of these objects, and nothing here converts dates to their display strings.
 */
package com.zenronix.crm.system.vo;

import com.zenronix.framework.baseclass.ValueObject;

import java.util.Date;
import java.util.List;

/**
 * 职员角色值对象
 */
public class StaffRoleVO extends ValueObject {

	private Long id;
	/**
	 * userId is a String here, whereas StaffOrgVO and StaffSegmentVO keep userId as Long, so
	 * values moved between them need converting.
	 */
	private String userId;
	private Long roleId;
	private String type;
	private String property;
	/**
	 * These seven fields match RolePropertyVO's time-limit fields in name and type, so a role's
	 * limits can be copied into a staff assignment field by field.
	 */
	private String cycleType;
	private Integer daysOffset;
	private Integer daysDuration;
	private Integer minutesOffset;
	private Integer minutesDuration;// 角色拥有时限 10:30-11:30,months 月，days天
	private String week;// 规定职位使用时，周限制 weeks 周

	private Long latnId;

	private Date effectDate;
	private Date expireDate;
	
	/**
	 * An Integer, not a boolean, so null, 0 and any other number can be stored; callers must
	 * decide how each is read.
	 */
	private Integer isMainRole;

	private String creator;
	private Date createDate;
	// 参照表字段
	private String roleName;
	// 页面日期字符串格式
	private String useTimeBegin;
	private String useTimeEnd;
	private String weekDesc;
	/**
	 * The string forms are not linked to effectDate and expireDate; setting effectDate leaves
	 * effectDateStr as it was, and the reverse holds too.
	 */
	private String effectDateStr;
	private String expireDateStr;
	
	/**
	 * A raw List with no element type, so elements must be cast when read. It starts null, and its
	 * setter does not call pushAttribute.
	 */
	private List useTimeList;
	
	/**
	 * Kept apart from type: setType records "type" through pushAttribute, while setRoleType only
	 * assigns, and neither setter changes the other field.
	 */
	private String  roleType;

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
		this.pushAttribute("createDate");
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
		this.pushAttribute("creator");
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

	public Long getLatnId() {
		return latnId;
	}

	public void setLatnId(Long latnId) {
		this.latnId = latnId;
		this.pushAttribute("latnId");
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

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
		this.pushAttribute("id");
	}

	public Long getRoleId() {
		return roleId;
	}

	public void setRoleId(Long roleId) {
		this.roleId = roleId;
		this.pushAttribute("roleId");
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
		this.pushAttribute("userId");
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
		this.pushAttribute("type");
	}

	public String getWeek() {
		return week;
	}

	public void setWeek(String week) {
		this.week = week;
		this.pushAttribute("week");
	}

	public String getProperty() {
		return property;
	}

	public void setProperty(String property) {
		this.property = property;
		this.pushAttribute("property");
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

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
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

	/**
	 * Returns the stored list itself, so changes made through it are visible in this object.
	 */
	public List getUseTimeList() {
		return useTimeList;
	}

	public void setUseTimeList(List useTimeList) {
		this.useTimeList = useTimeList;
	}

	public String getRoleType() {
		return roleType;
	}

	public void setRoleType(String roleType) {
		this.roleType = roleType;
	}

	public Integer getIsMainRole() {
		return isMainRole;
	}

	public void setIsMainRole(Integer isMainRole) {
		this.isMainRole = isMainRole;
		this.pushAttribute("isMainRole");
	}
	
}
