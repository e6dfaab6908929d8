/*
 * Persistent object for one relation record between a roleId and a combinateRoleId. The record
 * also carries a time window, given by a cycle type, day and minute offsets and durations, a week
 * string, and effect and expire dates, plus a latnId. It only stores values through getters and
 * setters, with no checks or derived fields.
 */
package com.zenronix.crm.system.po;

import com.zenronix.framework.baseclass.PersistentObject;

import java.util.Date;

public class CombinateRoleRelPO extends PersistentObject {

    private Long relationId;
    private Long roleId;
    private Long combinateRoleId;
    /**
     * The cycle and window fields have the same names and types as in RolePropertyPO, which lacks
     * only relationId, combinateRoleId and latnId.
     */
    private String cycleType;
    /**
     * The numeric fields are wrapper types, so an unset value stays null rather than reading as 0.
     */
    private Integer daysOffset; 
    private Integer daysDuration;
    private Integer minutesOffset; 
    private Integer minutesDuration;
    private String week; 
    private Long latnId;
    /**
     * The Date accessors store and return the caller's own object, so changing a Date after
     * setting it also changes this record.
     */
    private Date effectDate;
    private Date expireDate;

    public Long getRoleId() {
    	return roleId;
    }
    public Long getCombinateRoleId() {
        return combinateRoleId;
    }
    public void setCombinateRoleId(Long combinateRoleId) {
        this.combinateRoleId = combinateRoleId;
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

    public Long getLatnId() {
        return latnId;
    }

    public void setLatnId(Long latnId) {
        this.latnId = latnId;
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

    public Long getRelationId() {
        return relationId;
    }

    public void setRelationId(Long relationId) {
        this.relationId = relationId;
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
