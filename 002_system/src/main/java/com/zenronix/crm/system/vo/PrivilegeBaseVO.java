/*
 * Maps a privilegeCode to a baseCode under its own id, with both codes held as Strings. Each
 * setter assigns its field and then passes the field name to pushAttribute.
 */
package com.zenronix.crm.system.vo;

import com.zenronix.framework.baseclass.ValueObject;

public class PrivilegeBaseVO
    extends ValueObject
{
  private Long id;
  private String privilegeCode;
  private String baseCode;

  
  public String getBaseCode() {
	return baseCode;
}

public void setBaseCode(String baseCode) {
	this.baseCode = baseCode;
	pushAttribute("baseCode");
}

public Long getId() {
	return id;
}

public void setId(Long id) {
	this.id = id;
	pushAttribute("id");
}

public String getPrivilegeCode() {
	return privilegeCode;
}

public void setPrivilegeCode(String privilegeCode) {
	this.privilegeCode = privilegeCode;
	pushAttribute("privilegeCode");
}


}
