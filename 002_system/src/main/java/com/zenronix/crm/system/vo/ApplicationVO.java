/*
 * Holds one application's fields as a ValueObject: callers fill it through setters and read it
 * through getters, and no method derives or checks a value. Each setter first stores its argument
 * and then passes the property's name to the inherited pushAttribute, so names are pushed only
 * when a setter runs, never when a field is assigned inside the class.
 */
package com.zenronix.crm.system.vo;

import com.zenronix.framework.baseclass.ValueObject;

import java.util.Date;

/**
 * Holder for an application record. Like the privilege and code VOs in this package, each setter
 * calls pushAttribute with its property's name.
 */
public class ApplicationVO extends ValueObject {
	private static final long serialVersionUID = 1L;
	/**
	 * appid is an Integer, not an int, so it stays null until setAppid is called.
	 */
	private Integer appid;
    private String appname;
    private String version;
    /**
     * The names passed to pushAttribute are literal strings spelled exactly like these fields,
     * such as develpor, fristurl and isIntegerface, so renaming a field means changing its string
     * as well.
     */
    private String develpor;
    private String fristurl;
    private String descript;
    private String deskey;
    private String stata;
    private String helpurl;
    private Date creattime;
    private String isIntegerface;
    
    public Integer getAppid() {
		return appid;
	}
	public void setAppid(Integer appid) {
		this.appid = appid;
		pushAttribute("appid");
	}
	public String getAppname() {
		return appname;
	}
	public void setAppname(String appname) {
		this.appname = appname;
		pushAttribute("appname");
	}
	public Date getCreattime() {
		return creattime;
	}
	public void setCreattime(Date creattime) {
		this.creattime = creattime;
		pushAttribute("creattime");
	}
	public String getDescript() {
		return descript;
	}
	public void setDescript(String descript) {
		this.descript = descript;
		pushAttribute("descript");
	}
	public String getDeskey() {
		return deskey;
	}
	public void setDeskey(String deskey) {
		this.deskey = deskey;
		pushAttribute("deskey");
	}
	public String getDevelpor() {
		return develpor;
	}
	public void setDevelpor(String develpor) {
		this.develpor = develpor;
		pushAttribute("develpor");
	}
	public String getFristurl() {
		return fristurl;
	}
	public void setFristurl(String fristurl) {
		this.fristurl = fristurl;
		pushAttribute("fristurl");
	}
	public String getHelpurl() {
		return helpurl;
	}
	public void setHelpurl(String helpurl) {
		this.helpurl = helpurl;
		pushAttribute("helpurl");
	}
	public String getStata() {
		return stata;
	}
	public void setStata(String stata) {
		this.stata = stata;
		pushAttribute("stata");
	}
	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
		pushAttribute("version");
	}
	public String getIsIntegerface() {
		return isIntegerface;
	}
	public void setIsIntegerface(String isIntegerface) {
		this.isIntegerface = isIntegerface;
		pushAttribute("isIntegerface");
	}
}
