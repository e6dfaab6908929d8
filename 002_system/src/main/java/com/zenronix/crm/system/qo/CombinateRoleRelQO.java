/*
 * Query object for relations between a combinate role and a role. It carries a cycle type, day and
 * minute offsets and durations, a week string, a latn, and effect and expire dates. Each setter
 * assigns its field and then pushes its name, so the inherited QueryObject sees only the fields a
 * caller set. setRoleId sits at the end of the class while getRoleId comes first; that placement
 * has no effect on behaviour.
 */
package com.zenronix.crm.system.qo;

import com.zenronix.framework.baseclass.QueryObject;

import java.util.Date;

public class CombinateRoleRelQO extends QueryObject {
    private Long relationId;
    private Long combinateRoleId;
    private Long roleId;
    private String cycleType;
    /**
     * daysOffset, daysDuration, minutesOffset and minutesDuration are boxed Integers, so an unset
     * value stays null rather than 0, and its name is never pushed.
     */
    private Integer daysOffset;
    private Integer daysDuration;
    private Integer minutesOffset;
    private Integer minutesDuration;
    private String week;
    private Long latnId;
    /**
     * effectDate and expireDate are java.util.Date, which is mutable; the setters keep the
     * caller's instance, so changing that instance afterwards changes this object too.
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
        this.pushAttribute("combinateRoleId");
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

    public Long getRelationId() {
        return relationId;
    }

    public void setRelationId(Long relationId) {
        this.relationId = relationId;
        this.pushAttribute("relationId");
    }

    public String getWeek() {
        return week;
    }

    /**
     * week is a plain String, and no format is checked here; whatever text is passed is stored and
     * pushed.
     */
    public void setWeek(String week) {
        this.week = week;
        this.pushAttribute("week");
    }

    /**
     * Behaves like every other setter here, assigning and then pushing "roleId", which is the
     * field's exact name.
     */
    public void setRoleId(Long roleId) {
        this.roleId = roleId;
        this.pushAttribute("roleId");
    }
}
