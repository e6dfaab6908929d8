/*
 * Describes one role's place in a combined role, with a cycle type, day and minute offsets and
 * durations, a week value, and an effect and expire date. Setters for the ids, timing values, latn
 * and dates pass their names to the inherited pushAttribute; roleName, useTimeBegin, useTimeEnd,
 * weekDesc, effectDateStr and expireDateStr only store their values. The string date fields are
 * held apart from the Date fields, so setting effectDate does not change effectDateStr or the
 * reverse, and callers must fill both if both are read.
 */
package com.zenronix.crm.system.vo;

import com.zenronix.framework.baseclass.ValueObject;

import java.util.Date;


public class CombinateRoleRelVO  extends ValueObject{

    /**
     * relationId, combinateRoleId and roleId are Long objects and stay null until their setters
     * run.
     */
    private Long relationId;

    private Long combinateRoleId;

    private Long roleId;

    private String cycleType;

    /**
     * The offset and duration fields are Integer values with no range check, so negative or null
     * values pass through as given.
     */
    private Integer daysOffset;

    private Integer daysDuration;

    private Integer minutesOffset;

    private Integer minutesDuration;

    private String week;

    private Long latnId;

    private Date effectDate;

    private Date expireDate;
    


	private String roleName;
    
    /**
     * useTimeBegin and useTimeEnd are free text; nothing here parses them or ties them to the
     * minute fields.
     */
    private String useTimeBegin;
    private String useTimeEnd;
    
    /**
     * weekDesc is kept separately from week; setWeek does not update it.
     */
    private String weekDesc;
    
    private String effectDateStr;
    private String expireDateStr;

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	/**
	 * getRoleId sits apart from setRoleId further down, and that setter does push roleId.
	 */
	public Long getRoleId() {
		return roleId;
	}

	public Long getCombinateRoleId() {
        return combinateRoleId;
    }

    public void setCombinateRoleId(Long combinateRoleId) {
        this.combinateRoleId = combinateRoleId;
        pushAttribute("combinateRoleId");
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

    public void setDaysOffset(Integer daysOffset) {
        this.daysOffset = daysOffset;
        pushAttribute("daysOffset");
    }

    public Date getEffectDate() {
        return effectDate;
    }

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

    public Long getRelationId() {
        return relationId;
    }

    public void setRelationId(Long relationId) {
        this.relationId = relationId;
        pushAttribute("relationId");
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
