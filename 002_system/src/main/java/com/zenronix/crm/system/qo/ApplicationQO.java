/*
 * Query object for application records. Each setter assigns its field and then passes that field's
 * exact name to the inherited pushAttribute, so the object carries both the values and the names
 * of the fields that were set. Getters only read back. A field assigned any other way than through
 * its setter is not pushed.
 */
package com.zenronix.crm.system.qo;

import com.zenronix.framework.baseclass.QueryObject;

import java.util.Date;

/**
 * 应用（APPLICATION）
 */
public class ApplicationQO extends QueryObject {

	/**
	 * A fixed serialVersionUID keeps the serialized form stable across builds, as long as the
	 * fields stay compatible.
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
	public void setAppid(Integer appid) {
		this.appid = appid;
		// The pushed string must stay identical to the field name; renaming the field without
		// changing this literal leaves the two out of step.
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
	
}
