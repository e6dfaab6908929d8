/*
 * Holds one resource zone: its id, name, code, areaID, xchgID and a state string that starts as
 * the add state. None of its setters call pushAttribute; each only assigns the field, unlike the
 * role and staff value objects beside it.
 */
package com.zenronix.crm.system.vo;

import com.zenronix.framework.baseclass.ValueObject;

public class ResZoneVO extends ValueObject { 

	public static final String STATE_ADD ="G01";//资源状态：增加
	public static final String STATE_DEL ="G02";//资源状态：删除
    
	Long resZoneID;		
	String resZoneName;		
	String resZoneCode;		
	Long areaID;		
	Long xchgID;		
	
	/**
	 * The default is the literal "G01" rather than STATE_ADD, so changing that constant would not
	 * change the state a new object starts with.
	 */
	String resZoneState = "G01"; //资源区域状态,增加G01,删除G02,默认增加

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
    
    public void setResZoneID(Long resZoneID){
        this.resZoneID = resZoneID;
    }
    
    public String getResZoneName(){
        return resZoneName;
    }
    
    public void setResZoneName(String resZoneName){
        this.resZoneName = resZoneName;
    }

	public Long getXchgID() {
		return xchgID;
	}

	public void setXchgID(Long xchgID) {
		this.xchgID = xchgID;
	}


}
