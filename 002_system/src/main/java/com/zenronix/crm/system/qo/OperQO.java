/*
 * Holds four optional values, a type, a description, a list id and a name, in a QueryObject
 * subclass. Each setter stores its argument and then passes the field's own name to the inherited
 * pushAttribute. A field that is never set stays null, and its name is never passed.
 */
package com.zenronix.crm.system.qo;

import com.zenronix.framework.baseclass.QueryObject;

public class OperQO extends QueryObject {
	private String operType;
	private String operDesc;
	private Long operListId;
	private String operName;

	public String getOperType() {
		return operType;
	}

	public void setOperType(String operType) {
		this.operType = operType;
		pushAttribute("operType");
	}

	public String getOperDesc() {
		return operDesc;
	}

	public void setOperDesc(String operDesc) {
		this.operDesc = operDesc;
		pushAttribute("operDesc");
	}

	public Long getOperListId() {
		return operListId;
	}

	public void setOperListId(Long operListId) {
		this.operListId = operListId;
		pushAttribute("operListId");
	}

	public String getOperName() {
		return operName;
	}

	public void setOperName(String operName) {
		this.operName = operName;
		pushAttribute("operName");
	}
}
