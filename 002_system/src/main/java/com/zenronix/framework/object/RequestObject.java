package com.zenronix.framework.object;

import java.io.Serializable;
import java.util.List;

import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.baseclass.ValueObject;

/**
 * A call for the SystemServer bean: the BO class and method to run and their parameters, in
 * order. An array added with addParam is one parameter. create, remove, query and update ask
 * instead for the generic data access on the PO named after the VO or QO, with no BO.
 */
public interface RequestObject extends Serializable {
	public static final String CREATE = "create";
	public static final String REMOVE = "remove";
	public static final String QUERY = "query";
	public static final String UPDATE = "update";

	public void setBo(String bo);

	public String getBo();

	public void setMethod(String method);

	public String getMethod();

	public void addParam(Object param);

	public List getParams();

	public void create(ValueObject vo);

	public void create(ValueObject[] vos);

	public void remove(QueryObject qo);

	public void remove(QueryObject[] qos);

	public void query(QueryObject qo);

	public void update(ValueObject vo, QueryObject qo);
}
