/*
 * Holds filter values for a staff-to-role assignment in a QueryObject subclass: ids, a type and a
 * property, a cycle type with day and minute offsets and durations, a week string, a latnId,
 * effective and expiry dates, a main-role flag and creation details. Each setter stores its
 * argument and then passes the field's own name to the inherited pushAttribute. A field whose
 * setter never runs stays null and is never named there, while a setter called with null still
 * names it.
 */
package com.zenronix.crm.system.qo;

import com.zenronix.framework.baseclass.QueryObject;

import java.util.Date;

public class StaffRoleQO extends QueryObject {
    private Long id;

    /**
     * userId is a String here, not a Long, so callers holding a numeric id must convert it before
     * calling setUserId.
     */
    private String userId;

    private Long roleId;

    private String type;

    private String property;

    private String cycleType;

    private Integer daysOffset;

    private Integer daysDuration;

    private Integer minutesOffset;

    private Integer minutesDuration;

    private String week;

    private Long latnId;

    private Date effectDate;

    private Date expireDate;

    private Integer isMainRole;

    private String creator;

    private Date createDate;

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
        pushAttribute("createDate");
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
        pushAttribute("creator");
    }

    public String getCycleType() {
        return cycleType;
    }

    public void setCycleType(String cycleType) {
        this.cycleType = cycleType;
        pushAttribute("cycleType");
    }

    public Integer getDaysDuration() {
        return daysDuration;
    }

    public void setDaysDuration(Integer daysDuration) {
        this.daysDuration = daysDuration;
        pushAttribute("daysDuration");
    }

    public Integer getDaysOffset() {
        return daysOffset;
    }

    /**
     * The day and minute offset and duration setters accept any Integer, including negatives and
     * null, with no range check. For example, setDaysOffset(-3) stores -3 and passes "daysOffset"
     * to pushAttribute.
     */
    public void setDaysOffset(Integer daysOffset) {
        this.daysOffset = daysOffset;
        pushAttribute("daysOffset");
    }

    public Date getEffectDate() {
        return effectDate;
    }

    /**
     * effectDate and expireDate are independent java.util.Date references kept as given. No
     * ordering between them is checked, and changing a passed Date later changes what the getter
     * returns.
     */
    public void setEffectDate(Date effectDate) {
        this.effectDate = effectDate;
        pushAttribute("effectDate");
    }

    public Date getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(Date expireDate) {
        this.expireDate = expireDate;
        pushAttribute("expireDate");
    }

    public Long getLatnId() {
        return latnId;
    }

    public void setLatnId(Long latnId) {
        this.latnId = latnId;
        pushAttribute("latnId");
    }

    public Integer getMinutesDuration() {
        return minutesDuration;
    }

    public void setMinutesDuration(Integer minutesDuration) {
        this.minutesDuration = minutesDuration;
        pushAttribute("minutesDuration");
    }

    public Integer getMinutesOffset() {
        return minutesOffset;
    }

    public void setMinutesOffset(Integer minutesOffset) {
        this.minutesOffset = minutesOffset;
        pushAttribute("minutesOffset");
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
        pushAttribute("id");
    }

    public Long getRoleId() {
        return roleId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
        pushAttribute("roleId");
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        pushAttribute("userId");
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        pushAttribute("type");
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
        pushAttribute("week");
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
        pushAttribute("property");
    }

    public Integer getIsMainRole() {
        return isMainRole;
    }

    /**
     * isMainRole is a boxed Integer rather than a boolean, so any number or null can be stored.
     */
    public void setIsMainRole(Integer isMainRole) {
        this.isMainRole = isMainRole;
        pushAttribute("isMainRole");
    }

}
