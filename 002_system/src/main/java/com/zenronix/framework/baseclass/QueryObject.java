package com.zenronix.framework.baseclass;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.zenronix.framework.util.InDO;

/**
 * Base of the query objects. Setters record the names of the properties they set through
 * pushAttribute; each recorded name becomes a condition (a null value means "is null").
 * addIn adds an "in" (or "not in") condition on a property. pageno and pagesize ask for one page.
 */
public abstract class QueryObject implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<String> attributes = new ArrayList<String>();

	private Map<String, InDO> inTable = new HashMap<String, InDO>();

	private String latnCode;

	private Integer pageno;

	private Integer pagesize;

	protected void pushAttribute(String name) {
		if (!attributes.contains(name)) {
			attributes.add(name);
		}
	}

	public boolean contains(String name) {
		return attributes.contains(name);
	}

	public List<String> get_Attribute() {
		return attributes;
	}

	/**
	 * @param flag true for "in", false for "not in"
	 */
	public void addIn(boolean flag, String name, List objList) {
		inTable.put(name, new InDO(flag, objList));
	}

	public Map<String, InDO> getInTable() {
		return inTable;
	}

	public String getLatnCode() {
		return latnCode;
	}

	public void setLatnCode(String latnCode) {
		this.latnCode = latnCode;
	}

	public Integer getPageno() {
		return pageno;
	}

	public void setPageno(Integer pageno) {
		this.pageno = pageno;
	}

	public Integer getPagesize() {
		return pagesize;
	}

	public void setPagesize(Integer pagesize) {
		this.pagesize = pagesize;
	}
}
