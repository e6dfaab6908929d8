package com.zenronix.framework.object;

import java.io.Serializable;

/**
 * What a BO method returns: query results by index, one object, and a run code.
 */
public interface ResponseObject extends Serializable {
	public void addResult(int index, ValueObjectIterator result);

	public ValueObjectIterator getResult(int index);

	public void setObject(Object object);

	public Object getObject();

	public void setRuncode(int runcode);
}
