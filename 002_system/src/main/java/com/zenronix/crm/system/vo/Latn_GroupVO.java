/*
 * Pairs a latnId with a latnGroupId under its own id. Each setter stores its value and passes the
 * field name to pushAttribute.
 */
package com.zenronix.crm.system.vo;

import com.zenronix.framework.baseclass.ValueObject;

public class Latn_GroupVO
    extends ValueObject
{
  private Long id;
  private Long latnId;
  private Long latnGroupId;
  
  public Long getId() {
	return id;
}

public void setId(Long id) {
	this.id = id;
	pushAttribute("id");
}

public Long getLatnGroupId() {
	return latnGroupId;
}

public void setLatnGroupId(Long latnGroupId) {
	this.latnGroupId = latnGroupId;
	pushAttribute("latnGroupId");
}

public Long getLatnId() {
	return latnId;
}

public void setLatnId(Long latnId) {
	this.latnId = latnId;
	pushAttribute("latnId");
}


}
