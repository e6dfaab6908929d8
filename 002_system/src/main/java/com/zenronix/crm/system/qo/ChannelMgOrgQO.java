/*
 * Query object carrying an employee, a parent org, an org, a status, an org type and an array of
 * index codes. Only setIndexCode calls pushAttribute. The other five setters just assign, so those
 * fields are held without their names being pushed.
 */
package com.zenronix.crm.system.qo;

import com.zenronix.framework.baseclass.QueryObject;

public class ChannelMgOrgQO extends QueryObject {
    Long empeeID;
    Long parentOrgID;
    Long orgID;

    String orgStatus;

    Long orgTypeID;

    String [] indexCode;

    public String[] getIndexCode() {
        return indexCode;
    }

    /**
     * The array is stored as given, not copied, so later changes the caller makes to its elements
     * show through getIndexCode.
     */
    public void setIndexCode(String[] indexCode) {
        this.indexCode = indexCode;
        pushAttribute("indexCode");
    }

    public Long getEmpeeID() {
        return empeeID;
    }

    public void setEmpeeID(Long empeeID) {
        this.empeeID = empeeID;
    }

    public Long getOrgTypeID() {
        return orgTypeID;
    }

    public void setOrgTypeID(Long orgTypeID) {
        this.orgTypeID = orgTypeID;
    }

    public Long getParentOrgID() {
        return parentOrgID;
    }

    public void setParentOrgID(Long parentOrgID) {
        this.parentOrgID = parentOrgID;
    }

    public String getOrgStatus() {
        return orgStatus;
    }

    public void setOrgStatus(String orgStatus) {
        this.orgStatus = orgStatus;
    }

    public Long getOrgID() {
        return orgID;
    }

    public void setOrgID(Long orgID) {
        this.orgID = orgID;
    }
}
