/*
 * Holds one role property's filter values in a QueryObject subclass: ids, a cycle type, day and
 * minute offsets and durations, a week string, and effective and expiry dates. Each setter stores
 * its argument and passes that field's name to the inherited pushAttribute. setRoleId sits at the
 * end of the class, apart from getRoleId, but it behaves the same way. No setter checks ranges or
 * relations between values.
 */
package com.zenronix.crm.system.qo;

import com.zenronix.framework.baseclass.QueryObject;

import java.util.Date;

public class RolePropertyQO extends QueryObject {
    private Long rolePropertyId;

    private Long roleId;

    private String cycleType;

    private Integer daysOffset;

    private Integer daysDuration;

    private Integer minutesOffset;

    private Integer minutesDuration;

    private String week;

    private Date effectDate;

    private Date expireDate;

    public Long getRoleId() {
        return roleId;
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
     * daysOffset and daysDuration are boxed Integers taken as given. A negative or zero value is
     * stored without a check, and null is allowed.
     */
    public void setDaysOffset(Integer daysOffset) {
        this.daysOffset = daysOffset;
        pushAttribute("daysOffset");
    }

    public Date getEffectDate() {
        return effectDate;
    }

    /**
     * effectDate and expireDate are separate java.util.Date references, each kept by reference and
     * not copied. Nothing here enforces that the effect date comes before the expiry date.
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

    public Long getRolePropertyId() {
        return rolePropertyId;
    }

    public void setRolePropertyId(Long rolePropertyId) {
        this.rolePropertyId = rolePropertyId;
        pushAttribute("rolePropertyId");
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
        pushAttribute("week");
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
        pushAttribute("roleId");
    }
}
