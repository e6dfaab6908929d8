/*
 * Declares the generic data operations CommonDAO provides: create and remove, each for one object
 * or an array, a query returning rows, and an update that sets a VO's values on the rows a QO
 * matches.
 */
package com.zenronix.framework.baseclass;

import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.object.ValueObjectIterator;

public interface DAOInterface {
	public void create(ValueObject vo) throws DAOException;

	public void create(ValueObject[] vos) throws DAOException;

	public void remove(QueryObject qo) throws DAOException;

	public void remove(QueryObject[] qos) throws DAOException;

	public ValueObjectIterator query(QueryObject qo) throws DAOException;

	public void update(ValueObject vo, QueryObject qo) throws DAOException;
}
