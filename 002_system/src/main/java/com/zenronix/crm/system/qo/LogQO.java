/*
 * Query object for log entries: log and bean IDs, party and party role, operation fields, employee
 * code, description, IP, latn, month and state, plus startDate and endDate. Each of the seventeen
 * setters assigns its field and then calls this.pushAttribute with that field's name, so a query
 * built from it carries only the names a caller set. Getters return the values unchanged.
 */
package com.zenronix.crm.system.qo;

import com.zenronix.framework.baseclass.QueryObject;

import java.util.Date;

public class LogQO extends QueryObject {
    private Long logId;
    private Long beanId;
    private Long ptyId;
    private String ptyName;
    private Long ptyRoleId;
    private String ptyRoleName;
    private String operate;
    private String operType;
    /**
     * operateTime is a Date, but startDate and endDate are Strings, so no parsing or comparison
     * happens here; whatever text a caller passes is stored as it is.
     */
    private Date operateTime;
    private String empeeCode;
    private String logDesc;
    private String ip;
    private Long latnId;
    /**
     * monthId is a Long; nothing in this class checks its range or ties it to operateTime.
     */
    private Long monthId;
    private String operState;
    private String startDate;
    private String endDate;


    public String getEndDate() {
        return endDate;
    }

    /**
     * Setting endDate without startDate pushes only "endDate"; this class does not require the two
     * to be set together.
     */
    public void setEndDate(String endDate) {
        this.endDate = endDate;
        this.pushAttribute("endDate");
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
        this.pushAttribute("startDate");
    }

    public Long getBeanId() {
        return beanId;
    }

    public void setBeanId(Long beanId) {
        this.beanId = beanId;
        this.pushAttribute("beanId");
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        // ip is stored as given, with no format check.
        this.ip = ip;
        this.pushAttribute("ip");
    }

    public Long getLatnId() {
        return latnId;
    }

    public void setLatnId(Long latnId) {
        this.latnId = latnId;
        this.pushAttribute("latnId");
    }

    public String getLogDesc() {
        return logDesc;
    }

    public void setLogDesc(String logDesc) {
        this.logDesc = logDesc;
        this.pushAttribute("logDesc");
    }

    public Long getLogId() {
        return logId;
    }

    public void setLogId(Long logId) {
        this.logId = logId;
        this.pushAttribute("logId");
    }

    public Long getMonthId() {
        return monthId;
    }

    public void setMonthId(Long monthId) {
        this.monthId = monthId;
        this.pushAttribute("monthId");
    }

    public String getOperate() {
        return operate;
    }

    public void setOperate(String operate) {
        this.operate = operate;
        this.pushAttribute("operate");
    }

    public Date getOperateTime() {
        return operateTime;
    }

    /**
     * The setter keeps the caller's Date instance, so mutating that Date later also changes the
     * value held here.
     */
    public void setOperateTime(Date operateTime) {
        this.operateTime = operateTime;
        this.pushAttribute("operateTime");
    }

    public String getOperState() {
        return operState;
    }

    public void setOperState(String operState) {
        this.operState = operState;
        this.pushAttribute("operState");
    }

    public String getOperType() {
        return operType;
    }

    public void setOperType(String operType) {
        this.operType = operType;
        this.pushAttribute("operType");
    }

    public Long getPtyId() {
        return ptyId;
    }

    public void setPtyId(Long ptyId) {
        this.ptyId = ptyId;
        this.pushAttribute("ptyId");
    }

    public String getPtyName() {
        return ptyName;
    }

    public void setPtyName(String ptyName) {
        this.ptyName = ptyName;
        this.pushAttribute("ptyName");
    }

    public Long getPtyRoleId() {
        return ptyRoleId;
    }

    public void setPtyRoleId(Long ptyRoleId) {
        this.ptyRoleId = ptyRoleId;
        this.pushAttribute("ptyRoleId");
    }

    public String getPtyRoleName() {
        return ptyRoleName;
    }

    public void setPtyRoleName(String ptyRoleName) {
        this.ptyRoleName = ptyRoleName;
        this.pushAttribute("ptyRoleName");
    }

    public String getEmpeeCode() {
        return empeeCode;
    }

    public void setEmpeeCode(String empeeCode) {
        this.empeeCode = empeeCode;
        // The order of the methods in the file has no effect; each setter pushes its name at the
        // moment it is called.
        this.pushAttribute("empeeCode");
    }

}
