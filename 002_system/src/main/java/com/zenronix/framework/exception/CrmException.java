/*
 * Checked exception that holds just a message, with no cause.
 */
package com.zenronix.framework.exception;

public class CrmException extends Exception {
	private static final long serialVersionUID = 1L;

	public CrmException(String message) {
		super(message);
	}
}
