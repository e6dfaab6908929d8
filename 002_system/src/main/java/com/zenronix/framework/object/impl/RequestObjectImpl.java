/*
 * Holds one call as a BO name, a method name and a list of parameters. setBo, setMethod and
 * addParam build a BO call step by step. The generic helpers instead clear all three, set bo to
 * null and the method to the matching constant, and start a fresh parameter list.
 */
package com.zenronix.framework.object.impl;

import java.util.ArrayList;
import java.util.List;

import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.object.RequestObject;

public class RequestObjectImpl implements RequestObject {
	private static final long serialVersionUID = 1L;

	private String bo;

	private String method;

	private List params = new ArrayList();

	public void setBo(String bo) {
		this.bo = bo;
	}

	public String getBo() {
		return bo;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public String getMethod() {
		return method;
	}

	public void addParam(Object param) {
		params.add(param);
	}

	public List getParams() {
		return params;
	}

	/**
	 * Replaces any earlier BO, method and parameters; an array argument is stored as one
	 * parameter.
	 */
	private void generic(String method, Object param) {
		this.bo = null;
		this.method = method;
		this.params = new ArrayList();
		this.params.add(param);
	}

	public void create(ValueObject vo) {
		generic(CREATE, vo);
	}

	public void create(ValueObject[] vos) {
		generic(CREATE, vos);
	}

	public void remove(QueryObject qo) {
		generic(REMOVE, qo);
	}

	public void remove(QueryObject[] qos) {
		generic(REMOVE, qos);
	}

	public void query(QueryObject qo) {
		generic(QUERY, qo);
	}

	public void update(ValueObject vo, QueryObject qo) {
		generic(UPDATE, vo);
		// The QueryObject becomes the second parameter, after the ValueObject.
		this.params.add(qo);
	}
}
