/*
 * Persistent record that ties a templet ID to an employee code under its own usedID. The Long
 * templetID and String empeeCode have the same types as the same-named fields in
 * WorktableTempletPO, and the setters just assign.
 */
package com.zenronix.crm.system.po;

import com.zenronix.framework.baseclass.PersistentObject;

public class WorktableUsedPO extends PersistentObject {
    Long   usedID;
    Long   templetID;
    String empeeCode;

    public String getEmpeeCode() {
        return empeeCode;
    }

    public void setEmpeeCode(String empeeCode) {
        this.empeeCode = empeeCode;
    }

    public Long getUsedID() {
        return usedID;
    }

    public void setUsedID(Long usedID) {
        this.usedID = usedID;
    }

    public Long getTempletID() {
        return templetID;
    }

    public void setTempletID(Long templetID) {
        this.templetID = templetID;
    }
}
