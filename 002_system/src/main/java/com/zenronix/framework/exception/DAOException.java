/*
 * Checked exception with a message only; no cause is kept.
 */
package com.zenronix.framework.exception;

public class DAOException extends Exception {
	private static final long serialVersionUID = 1L;

	public DAOException(String message) {
		super(message);
	}
}
