/*
 * A query object holding an appid and a user id as strings; unlike its sibling query objects,
 * neither setter calls pushAttribute.
 */
package com.zenronix.crm.system.qo;

import com.zenronix.framework.baseclass.QueryObject;

public class SystemQO extends QueryObject {
	
	public SystemQO(){
		
	}
	

	private String appid;
	private String uesrId;
	

	public String getAppid() {
		return appid;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public String getUesrId() {
		return uesrId;
	}

	public void setUesrId(String uesrId) {
		this.uesrId = uesrId;
	}
}
