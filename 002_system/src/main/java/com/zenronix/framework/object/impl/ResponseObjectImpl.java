/*
 * Collects the outcome of a BO call: query results kept in a HashMap under integer indexes, one
 * object of any type, and a run code that starts at 0.
 */
package com.zenronix.framework.object.impl;

import java.util.HashMap;
import java.util.Map;

import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.ValueObjectIterator;

public class ResponseObjectImpl implements ResponseObject {
	private static final long serialVersionUID = 1L;

	private Map<Integer, ValueObjectIterator> results = new HashMap<Integer, ValueObjectIterator>();

	private Object object;

	private int runcode = 0;

	public void addResult(int index, ValueObjectIterator result) {
		// Adding at an index already in use replaces the earlier result.
		results.put(Integer.valueOf(index), result);
	}

	/**
	 * An index never added gives null.
	 */
	public ValueObjectIterator getResult(int index) {
		return results.get(Integer.valueOf(index));
	}

	public void setObject(Object object) {
		this.object = object;
	}

	public Object getObject() {
		return object;
	}

	public void setRuncode(int runcode) {
		this.runcode = runcode;
	}
}
