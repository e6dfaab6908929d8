/*
 * Carries one employee with account, address, contact numbers, region ID, creation date, title and
 * style. Each setter stores the value and records the property name through pushAttribute, so the
 * data layer can tell a property set to null from one never set. HibernateStrategy.update, for
 * example, writes only recorded properties that the target PO maps.
 */
package com.zenronix.crm.system.vo;

import java.util.Date;

import com.zenronix.framework.baseclass.ValueObject;

/**
 * An employee as the SSO export gives it (SSOServerDAO.queryempee); filled from the row by column label.
 */
public class EmpeeVO extends ValueObject {
	/**
	 * Wrapper types such as Long leave an absent value null rather than 0, which the recorded-name
	 * check depends on to tell "unset" from "zero".
	 */
	private Long userID;
	private String userName;
	private String empeeAcct;
	private String empeeAddr;
	private String email;
	private String mobNo;
	private String telNo;
	private String cottaNbr;
	private Long lantId;
	private Date creDate;
	private String title;
	private String style;

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
		// pushAttribute skips names it already holds, so calling a setter twice keeps one entry;
		// the stored value is the latest one.
		pushAttribute("userID");
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
		pushAttribute("userName");
	}

	public String getEmpeeAcct() {
		return empeeAcct;
	}

	public void setEmpeeAcct(String empeeAcct) {
		this.empeeAcct = empeeAcct;
		pushAttribute("empeeAcct");
	}

	public String getEmpeeAddr() {
		return empeeAddr;
	}

	public void setEmpeeAddr(String empeeAddr) {
		this.empeeAddr = empeeAddr;
		pushAttribute("empeeAddr");
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
		pushAttribute("email");
	}

	public String getMobNo() {
		return mobNo;
	}

	public void setMobNo(String mobNo) {
		this.mobNo = mobNo;
		pushAttribute("mobNo");
	}

	public String getTelNo() {
		return telNo;
	}

	public void setTelNo(String telNo) {
		this.telNo = telNo;
		pushAttribute("telNo");
	}

	public String getCottaNbr() {
		return cottaNbr;
	}

	public void setCottaNbr(String cottaNbr) {
		this.cottaNbr = cottaNbr;
		pushAttribute("cottaNbr");
	}

	public Long getLantId() {
		return lantId;
	}

	public void setLantId(Long lantId) {
		this.lantId = lantId;
		pushAttribute("lantId");
	}

	public Date getCreDate() {
		return creDate;
	}

	public void setCreDate(Date creDate) {
		this.creDate = creDate;
		pushAttribute("creDate");
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
		pushAttribute("title");
	}

	public String getStyle() {
		return style;
	}

	public void setStyle(String style) {
		this.style = style;
		pushAttribute("style");
	}
}
