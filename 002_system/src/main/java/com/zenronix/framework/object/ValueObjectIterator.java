package com.zenronix.framework.object;

import java.io.Serializable;
import java.util.List;

/**
 * The rows of a query. count is the number of all matching rows, which is more than the rows
 * held when the query asked for one page.
 */
public interface ValueObjectIterator extends Serializable {
	public boolean hasNext();

	public Object next();

	/**
	 * Goes back to the first row.
	 */
	public void first();

	public List toList();

	public int getCount();

	public void setCount(int count);
}
