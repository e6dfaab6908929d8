/*
 * Persistent object for one operation log entry. It records the acting party and its role, the
 * operation strings, the time, the ip, mac and computer name, a latn id, a month id, a bean id, a
 * description and the extended operation fields. It holds values only: each getter returns the
 * field as stored and each setter overwrites it, with no defaults or checks.
 */
package com.zenronix.crm.system.po;

import com.zenronix.framework.baseclass.PersistentObject;

import java.util.Date;

public class LogPO extends PersistentObject {

    private Long logId;
    /**
     * Ids and names of the party and its role are stored side by side; nothing here keeps a name
     * in step with its id.
     */
    private Long ptyId;
    private String ptyName;
    private Long ptyRoleId;
    private String ptyRoleName;
    /**
     * operate, operType, operState and the later operationType are four separate strings. In
     * particular, operType and operationType have separate accessors, and setting one leaves the
     * other unchanged.
     */
    private String operate;
    private String operType;
    /**
     * The Date accessors store and return the caller's own object, so changing it later changes
     * this entry's operateTime.
     */
    private Date operateTime;
    private String ip;
    private Long latnId;
    /**
     * monthId is a Long stored as given; nothing here derives it from operateTime.
     */
    private Long monthId;
    private Long beanId;
    private String operState;
    private String empeeCode;
    private String mac;
    private String computeName;
    
    public String getComputeName() {
		return computeName;
	}
	public void setComputeName(String computeName) {
		this.computeName = computeName;
	}
	public String getEmpeeCode() {
		return empeeCode;
	}
	public void setEmpeeCode(String empeeCode) {
		this.empeeCode = empeeCode;
	}
	public String getMac() {
		return mac;
	}
	public void setMac(String mac) {
		this.mac = mac;
	}
	/**
	 * These accessors come before the operationType field they use, declared below. Java allows this
	 * inside a class.
	 */
	public String getOperationType() {
		return operationType;
	}
	public void setOperationType(String operationType) {
		this.operationType = operationType;
	}
	//操作记录信息扩展
    private String operObject;//1.操作对象 ：表示具体操作的接口名如GetAllCallingCardInfoRequest，商品订单等
    private String operUrl; //2.操作链接 :表示对象操作的业务链接地址
    private String operEntiCode;//3.操作主体编码 :表示操作对象的编码，如表单编码订单号等
    private String operEntiType;//4.操作主体类型：表示操作对象的类型表单类型，及定义业务类型，各操作对象都可能有自己的业务类型
    private String operationType;//5.操作类型：自定义此操作的类型如查询，修改，创建，删除等
    
    private String logDesc;
    
    public String getOperObject() {
		return operObject;
	}
	public void setOperObject(String operObject) {
		this.operObject = operObject;
	}
	public String getOperUrl() {
		return operUrl;
	}
	public void setOperUrl(String operUrl) {
		this.operUrl = operUrl;
	}
	public String getOperEntiCode() {
		return operEntiCode;
	}
	public void setOperEntiCode(String operEntiCode) {
		this.operEntiCode = operEntiCode;
	}
	public String getOperEntiType() {
		return operEntiType;
	}
	public void setOperEntiType(String operEntiType) {
		this.operEntiType = operEntiType;
	}
	
	/**
	 * From here on, the accessors for the original fields follow in alphabetical order of field
	 * name, regardless of the declaration order above.
	 */
	public Long getBeanId() {
        return beanId;
    }
    public void setBeanId(Long beanId) {
        this.beanId = beanId;
    }
    public String getIp() {
        return ip;
    }
    public void setIp(String ip) {
        this.ip = ip;
    }
    public Long getLatnId() {
        return latnId;
    }
    public void setLatnId(Long latnId) {
        this.latnId = latnId;
    }
    public String getLogDesc() {
        return logDesc;
    }
    public void setLogDesc(String logDesc) {
        this.logDesc = logDesc;
    }
    public Long getLogId() {
        return logId;
    }
    public void setLogId(Long logId) {
        this.logId = logId;
    }
    public Long getMonthId() {
        return monthId;
    }
    public void setMonthId(Long monthId) {
        this.monthId = monthId;
    }
    public String getOperate() {
        return operate;
    }
    public void setOperate(String operate) {
        this.operate = operate;
    }
    public Date getOperateTime() {
        return operateTime;
    }
    public void setOperateTime(Date operateTime) {
        this.operateTime = operateTime;
    }
    public String getOperState() {
        return operState;
    }
    public void setOperState(String operState) {
        this.operState = operState;
    }
    public String getOperType() {
        return operType;
    }
    public void setOperType(String operType) {
        this.operType = operType;
    }
    public Long getPtyId() {
        return ptyId;
    }
    public void setPtyId(Long ptyId) {
        this.ptyId = ptyId;
    }
    public String getPtyName() {
        return ptyName;
    }
    public void setPtyName(String ptyName) {
        this.ptyName = ptyName;
    }
    public Long getPtyRoleId() {
        return ptyRoleId;
    }
    public void setPtyRoleId(Long ptyRoleId) {
        this.ptyRoleId = ptyRoleId;
    }
    public String getPtyRoleName() {
        return ptyRoleName;
    }
    public void setPtyRoleName(String ptyRoleName) {
        this.ptyRoleName = ptyRoleName;
    }

}
