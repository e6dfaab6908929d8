package com.zenronix.framework.baseclass;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the value objects. Setters record the names of the properties they set through
 * pushAttribute, so the data access layer knows which properties carry values (a null too).
 */
public abstract class ValueObject implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<String> attributes = new ArrayList<String>();

	private String latnCode;

	private Map<String, String> replaceSql = new HashMap<String, String>();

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

	public String getLatnCode() {
		return latnCode;
	}

	public void setLatnCode(String latnCode) {
		this.latnCode = latnCode;
	}

	/**
	 * Text put in place of a marker of the named SQL when it runs with this object's binds.
	 */
	public void addReplaceSql(String marker, String sql) {
		replaceSql.put(marker, sql);
	}

	public Map<String, String> getReplaceSql() {
		return replaceSql;
	}
}
