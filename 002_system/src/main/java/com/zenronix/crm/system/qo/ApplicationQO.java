package com.zenronix.crm.system.qo;

import com.zenronix.framework.baseclass.QueryObject;

import java.util.Date;

/**
 * 应用（APPLICATION）
 */
public class ApplicationQO extends QueryObject {

	/**
	 * If instances are serialized, changing this value makes ones written with the old value fail
	 * to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
	private Integer appid;		//应用ID
	private String appname;		//应用名称
	private String version;		//版本
	private String develpor;	//开发商
	private String fristurl;	//访问路径
	private String descript;	//备注
	private String deskey;		//唯一标示
	private String stata;		//状态
	private String helpurl;		//帮助地址
	private Date creattime;		//创建时间

	
	public Integer getAppid() {
		return appid;
	}
	/**
	 * These setters never call pushAttribute, unlike the other query objects here; each one only
	 * stores its value.
	 */
	public void setAppid(Integer appid) {
		this.appid = appid;
	}
	public String getAppname() {
		return appname;
	}
	public void setAppname(String appname) {
		this.appname = appname;
	}
	public Date getCreattime() {
		return creattime;
	}
	/**
	 * The Date is stored and returned by reference, so later changes the caller makes to it show
	 * through here.
	 */
	public void setCreattime(Date creattime) {
		this.creattime = creattime;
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
	public String getHelpurl() {
		return helpurl;
	}
	public void setHelpurl(String helpurl) {
		this.helpurl = helpurl;
	}
	public String getStata() {
		return stata;
	}
	public void setStata(String stata) {
		this.stata = stata;
	}
	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	
}
