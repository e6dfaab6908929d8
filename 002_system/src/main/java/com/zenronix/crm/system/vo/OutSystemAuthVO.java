/*
 * Holds login details for an outside system: an authId, the userId they belong to, the
 * outSystemType, and an account with its password. Each setter stores its value and passes the
 * field name to pushAttribute.
 */
package com.zenronix.crm.system.vo;

import com.zenronix.framework.baseclass.ValueObject;

public class OutSystemAuthVO
    extends ValueObject
{
  private Long authId;
  private Long userId;
  /**
   * outSystemType is a plain String, and this class accepts any value for it, including null.
   */
  private String outSystemType;
  private String account;
  private String password;
  
  public Long getAuthId() {
	return authId;
}

public void setAuthId(Long authId) {
	this.authId = authId;
	pushAttribute("authId");
}

public String getAccount() {
	return account;
}

public void setAccount(String account) {
	this.account = account;
	pushAttribute("account");
}

public String getOutSystemType() {
	return outSystemType;
}

public void setOutSystemType(String outSystemType) {
	this.outSystemType = outSystemType;
	pushAttribute("outSystemType");
}

public String getPassword() {
	return password;
}

public void setPassword(String password) {
	this.password = password;
	pushAttribute("password");
}

public Long getUserId() {
	return userId;
}

public void setUserId(Long userId) {
	this.userId = userId;
	pushAttribute("userId");
}

}
