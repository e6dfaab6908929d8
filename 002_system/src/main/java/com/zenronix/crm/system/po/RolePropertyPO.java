/*
 * Persistent object that attaches a time window to a roleId under its own rolePropertyId. The
 * window is given by a cycle type, day and minute offsets and durations, a week string, and effect
 * and expire dates. It only stores values: nothing here checks that the offsets and durations fit
 * the cycle type or that expireDate follows effectDate.
 */
package com.zenronix.crm.system.po;

import com.zenronix.framework.baseclass.PersistentObject;

import java.util.Date;

public class RolePropertyPO extends PersistentObject {

    private Long rolePropertyId;
    private Long roleId;
    private String cycleType;
    /**
     * The integers are wrapper types, so null marks a value that was never set, distinct from 0.
     */
    private Integer daysOffset; 
    private Integer daysDuration;
    private Integer minutesOffset; 
    private Integer minutesDuration;
    /**
     * week is kept as a single String; this class neither parses nor validates it.
     */
    private String week; 
    /**
     * Both Date accessors share the caller's object rather than copying it.
     */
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
    }

    public Integer getDaysDuration() {
        return daysDuration;
    }

    public void setDaysDuration(Integer daysDuration) {
        this.daysDuration = daysDuration;
    }

    public Integer getDaysOffset() {
        return daysOffset;
    }

    public void setDaysOffset(Integer daysOffset) {
        this.daysOffset = daysOffset;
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

    public Integer getMinutesDuration() {
        return minutesDuration;
    }

    public void setMinutesDuration(Integer minutesDuration) {
        this.minutesDuration = minutesDuration;
    }

    public Integer getMinutesOffset() {
        return minutesOffset;
    }

    public void setMinutesOffset(Integer minutesOffset) {
        this.minutesOffset = minutesOffset;
    }

    public Long getRolePropertyId() {
        return rolePropertyId;
    }

    public void setRolePropertyId(Long rolePropertyId) {
        this.rolePropertyId = rolePropertyId;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }
    public void setRoleId(Long roleId) {
    	this.roleId = roleId;
    }


}
