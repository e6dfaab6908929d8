/*
 * Pairs an operListId with an operGroupId under its own id, the same shape Latn_GroupVO uses for
 * latn ids and groups. Each setter stores its value and passes the field name to pushAttribute.
 */
package com.zenronix.crm.system.vo;

import com.zenronix.framework.baseclass.ValueObject;

public class Oper_GroupVO
    extends ValueObject
{
  private Long id;
  private Long operListId;
  private Long operGroupId;
  
  public Long getId() {
	return id;
}

public void setId(Long id) {
	this.id = id;
	pushAttribute("id");
}

public Long getOperGroupId() {
	return operGroupId;
}

public void setOperGroupId(Long operGroupId) {
	this.operGroupId = operGroupId;
	pushAttribute("operGroupId");
}

public Long getOperListId() {
	return operListId;
}

public void setOperListId(Long operListId) {
	this.operListId = operListId;
	pushAttribute("operListId");
}


}
