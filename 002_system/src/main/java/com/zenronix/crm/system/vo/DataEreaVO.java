/*
 * Holds a data area's id, code and organisation name. Unlike ApplicationVO or CodeVO, its setters
 * only assign and do not call pushAttribute, so setting a field pushes no property name to
 * ValueObject.
 */
package com.zenronix.crm.system.vo;

import com.zenronix.framework.baseclass.ValueObject;

public class DataEreaVO extends ValueObject {
    private Long dataAreaId;

    private String dataAreaCode;

    private String organName;

    public String getDataAreaCode() {
        return dataAreaCode;
    }

    public void setDataAreaCode(String dataAreaCode) {
        this.dataAreaCode = dataAreaCode;
    }

    public Long getDataAreaId() {
        return dataAreaId;
    }

    public void setDataAreaId(Long dataAreaId) {
        this.dataAreaId = dataAreaId;
    }

    public String getOrganName() {
        return organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }
}
