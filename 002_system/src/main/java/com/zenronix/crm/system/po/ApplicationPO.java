/*
 * Holds one application registry row as a plain bean with an Integer appid, nine String columns
 * and one Date creattime. Each field has a getter and a setter that store and return values as
 * given, with no checks or conversion and null accepted.
 */
package com.zenronix.crm.system.po;

import com.zenronix.framework.baseclass.PersistentObject;

import java.util.Date;

/**
 * Row of the application registry (APPLICATION).
 */
public class ApplicationPO extends PersistentObject {

	/**
	 * Integer rather than int, so a row not yet given an id holds null rather than 0.
	 */
	private Integer appid;
	private String appname;
	private String version;
	private String develpor;
	private String fristurl;
	private String descript;
	private String deskey;
	private String stata;
	private String helpurl;
	/**
	 * The setter keeps the given Date object itself, and the getter returns that same object.
	 */
	private Date creattime;
	/**
	 * A String, not a Boolean, so any flag value passes through unchecked.
	 */
	private String isIntegerface;

	public Integer getAppid() {
		return appid;
	}

	public void setAppid(Integer appid) {
		this.appid = appid;
	}

	public String getAppname() {
		return appname;
	}

	public void setAppname(String appname) {
		this.appname = appname;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getDevelpor() {
		return develpor;
	}

	public void setDevelpor(String develpor) {
		this.develpor = develpor;
	}

	public String getFristurl() {
		return fristurl;
	}

	public void setFristurl(String fristurl) {
		this.fristurl = fristurl;
	}

	public String getDescript() {
		return descript;
	}

	public void setDescript(String descript) {
		this.descript = descript;
	}

	public String getDeskey() {
		return deskey;
	}

	public void setDeskey(String deskey) {
		this.deskey = deskey;
	}

	public String getStata() {
		return stata;
	}

	public void setStata(String stata) {
		this.stata = stata;
	}

	public String getHelpurl() {
		return helpurl;
	}

	public void setHelpurl(String helpurl) {
		this.helpurl = helpurl;
	}

	public Date getCreattime() {
		return creattime;
	}

	public void setCreattime(Date creattime) {
		this.creattime = creattime;
	}

	public String getIsIntegerface() {
		return isIntegerface;
	}

	public void setIsIntegerface(String isIntegerface) {
		this.isIntegerface = isIntegerface;
	}

}
