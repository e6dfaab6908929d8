/*
 * Holds an id, a group id and a list id as Long values in a QueryObject subclass. Each setter
 * assigns its field and passes the field's name to pushAttribute.
 */
package com.zenronix.crm.system.qo;

import com.zenronix.framework.baseclass.QueryObject;

public class Oper_GroupQO extends QueryObject {
	private Long id;
	private Long operGroupId;
	private Long operListId;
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
