/*
 * Carries one operation-log entry: the party and role, an employee code, machine details (ip, mac,
 * computer name), the url and object acted on, operation kind and state, a description, the time
 * and month, and the latn id. Every field except auth follows one pattern: the setter stores the
 * value and passes the field's exact name to pushAttribute, and the getter returns it unchanged.
 * auth holds an Authorization object that is set and read without any pushAttribute call.
 */
package com.zenronix.crm.system.vo;

import com.zenronix.framework.baseclass.ValueObject;

import java.util.Date;

public class LogVO
    extends ValueObject
{
  private Long logId;
  private Long beanId;
  private Long ptyId;
  private String ptyName;
  private Long ptyRoleId;
  private String ptyRoleName;
  private String operate;
  /**
   * operType, operationType and operEntiType are three separate string fields with separate
   * setters, so setting one leaves the other two unchanged.
   */
  private String operType;
  /**
   * Kept as a java.util.Date that the getter and setter share with the caller. Mutating that Date
   * afterwards changes this entry's time.
   */
  private java.util.Date operateTime;
  private String logDesc;
  private String ip;
  private Long latnId;
  /**
   * monthId is its own Long field and is not derived from operateTime in this class, so setting
   * one leaves the other as it was.
   */
  private Long monthId;
  private String operState;
  private String operObject;
  private String empeeCode;//员工编码
  private String mac;
  private String computeName;//电脑名
  private String operUrl;
  private String operEntiCode;//操作对象
  private String operEntiType;//操作的类型
  private String operationType; 
  /**
   * Package-private rather than private, so other classes in this package can read or assign auth
   * directly without going through setAuth.
   */
  Authorization auth;//用户信息
  
  public Long getBeanId() {
	return beanId;
}

public void setBeanId(Long beanId) {
	this.beanId = beanId;
	pushAttribute("beanId");
}

public String getIp() {
	return ip;
}

public void setIp(String ip) {
	this.ip = ip;
	pushAttribute("ip");
}

public Long getLatnId() {
	return latnId;
}

public void setLatnId(Long latnId) {
	this.latnId = latnId;
	pushAttribute("latnId");
}

public String getLogDesc() {
	return logDesc;
}

public void setLogDesc(String logDesc) {
	this.logDesc = logDesc;
	pushAttribute("logDesc");
}

/**
 * Returns null until setLogId is called, because nothing in this class generates an id.
 */
public Long getLogId() {
	return logId;
}

public void setLogId(Long logId) {
	this.logId = logId;
	pushAttribute("logId");
}

public Long getMonthId() {
	return monthId;
}

public void setMonthId(Long monthId) {
	this.monthId = monthId;
	pushAttribute("monthId");
}

public String getOperate() {
	return operate;
}

public void setOperate(String operate) {
	this.operate = operate;
	pushAttribute("operate");
}

public Date getOperateTime() {
	return operateTime;
}

public void setOperateTime(Date operateTime) {
	this.operateTime = operateTime;
	pushAttribute("operateTime");
}

public String getOperState() {
	return operState;
}

public void setOperState(String operState) {
	this.operState = operState;
	pushAttribute("operState");
}

public String getOperType() {
	return operType;
}

public void setOperType(String operType) {
	this.operType = operType;
	pushAttribute("operType");
}

public Long getPtyId() {
	return ptyId;
}

public void setPtyId(Long ptyId) {
	this.ptyId = ptyId;
	pushAttribute("ptyId");
}

public String getPtyName() {
	return ptyName;
}

public void setPtyName(String ptyName) {
	this.ptyName = ptyName;
	pushAttribute("ptyName");
}

public Long getPtyRoleId() {
	return ptyRoleId;
}

public void setPtyRoleId(Long ptyRoleId) {
	this.ptyRoleId = ptyRoleId;
	pushAttribute("ptyRoleId");
}

public String getPtyRoleName() {
	return ptyRoleName;
}

public void setPtyRoleName(String ptyRoleName) {
	this.ptyRoleName = ptyRoleName;
	pushAttribute("ptyRoleName");
}

public String getComputeName() {
	return computeName;
}

public void setComputeName(String computeName) {
	this.computeName = computeName;
	pushAttribute("computeName");
}

public String getEmpeeCode() {
	return empeeCode;
}

public void setEmpeeCode(String empeeCode) {
	this.empeeCode = empeeCode;
	pushAttribute("empeeCode");
}

public String getMac() {
	return mac;
}

public void setMac(String mac) {
	this.mac = mac;
	pushAttribute("mac");
}

public String getOperEntiCode() {
	return operEntiCode;
}

public void setOperEntiCode(String operEntiCode) {
	this.operEntiCode = operEntiCode;
	pushAttribute("operEntiCode");
}

public String getOperEntiType() {
	return operEntiType;
}

public void setOperEntiType(String operEntiType) {
	this.operEntiType = operEntiType;
	pushAttribute("operEntiType");
}

public String getOperObject() {
	return operObject;
}

public void setOperObject(String operObject) {
	this.operObject = operObject;
	pushAttribute("operObject");
}

public String getOperUrl() {
	return operUrl;
}

public void setOperUrl(String operUrl) {
	this.operUrl = operUrl;
	pushAttribute("operUrl");
}

public String getOperationType() {
	return operationType;
}

public void setOperationType(String operationType) {
	this.operationType = operationType;
	pushAttribute("operationType");
}

public Authorization getAuth() {
	return auth;
}

/**
 * Unlike every other setter in this class, it stores the reference without calling pushAttribute.
 */
public void setAuth(Authorization auth) {
	this.auth = auth;
}


}
