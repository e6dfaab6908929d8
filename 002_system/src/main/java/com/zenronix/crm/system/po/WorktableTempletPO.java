/*
 * Holds one worktable templet record as a persistent object: an ID, name and description, plus an
 * employee code, a role ID and an Integer range. The accessors only read and write the fields,
 * with no checks. Unlike the query objects nearby, its setters record nothing through
 * pushAttribute.
 */
package com.zenronix.crm.system.po;

import com.zenronix.framework.baseclass.PersistentObject;

public class WorktableTempletPO extends PersistentObject {
    Long	 templetID;
    String templetName;
    String templetDesc;
    String empeeCode;
    Long   roleID;
    /**
     * range is a boxed Integer, so it stays null until set, and a caller that unboxes it must
     * check for null first.
     */
    Integer   range;

    public String getEmpeeCode() {
        return empeeCode;
    }

    public void setEmpeeCode(String empeeCode) {
        this.empeeCode = empeeCode;
    }

    public Integer getRange() {
        return range;
    }

    public void setRange(Integer range) {
        this.range = range;
    }

    public Long getRoleID() {
        return roleID;
    }

    public void setRoleID(Long roleID) {
        this.roleID = roleID;
    }

    public String getTempletDesc() {
        return templetDesc;
    }

    public void setTempletDesc(String templetDesc) {
        this.templetDesc = templetDesc;
    }

    public Long getTempletID() {
        return templetID;
    }

    public void setTempletID(Long templetID) {
        this.templetID = templetID;
    }

    public String getTempletName() {
        return templetName;
    }

    public void setTempletName(String templetName) {
        this.templetName = templetName;
    }
}
