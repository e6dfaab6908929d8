/*
 * Holds six resource-zone values in a QueryObject subclass: an id, a name, a code, two Long
 * organisation ids and a state. Its setters only assign their fields, and none of them calls
 * pushAttribute, so this class passes no field names to the base class.
 */
package com.zenronix.crm.system.qo;

import com.zenronix.framework.baseclass.QueryObject;

public class ResZoneQO extends QueryObject {
    // 资源区域ID
    private Long resZoneID;

    // 资源区域名称
    private String resZoneName;

    // 资源区域编码
    private String resZoneCode;

    // 资源区域所属组织归属-地市ID
    private Long areaID;

    // 资源区域所属组织归属-县市ID或者县ID
    private Long xchgID;

    // 资源区域状态
    private String resZoneState;

    public String getResZoneState() {
        return resZoneState;
    }

    public void setResZoneState(String resZoneState) {
        this.resZoneState = resZoneState;
    }

    public Long getAreaID() {
        return areaID;
    }

    public void setAreaID(Long areaID) {
        this.areaID = areaID;
    }

    public String getResZoneCode() {
        return resZoneCode;
    }

    public void setResZoneCode(String resZoneCode) {
        this.resZoneCode = resZoneCode;
    }

    public Long getResZoneID() {
        return resZoneID;
    }

    public void setResZoneID(Long resZoneID) {
        this.resZoneID = resZoneID;
    }

    public String getResZoneName() {
        return resZoneName;
    }

    public void setResZoneName(String resZoneName) {
        this.resZoneName = resZoneName;
    }

    public Long getXchgID() {
        return xchgID;
    }

    /**
     * Like areaID, xchgID is a boxed Long, so null is accepted and returned unchanged.
     */
    public void setXchgID(Long xchgID) {
        this.xchgID = xchgID;
    }

}
