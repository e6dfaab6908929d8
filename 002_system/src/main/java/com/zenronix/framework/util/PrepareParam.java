package com.zenronix.framework.util;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * The binds of one run of a named SQL: addParam(i, value) fills the (i+1)th "?", and
 * addReplaceSql(name, text) puts text in place of the marker ${name} before the statement is
 * prepared.
 */
public class PrepareParam implements Serializable {
	private static final long serialVersionUID = 1L;

	private TreeMap<Integer, Object> params = new TreeMap<Integer, Object>();

	private Map<String, String> replaceSql = new HashMap<String, String>();

	public void addParam(int index, Object value) {
		params.put(Integer.valueOf(index), value);
	}

	public TreeMap<Integer, Object> getParams() {
		return params;
	}

	public void addReplaceSql(String marker, String sql) {
		replaceSql.put(marker, sql);
	}

	public Map<String, String> getReplaceSql() {
		return replaceSql;
	}
}
