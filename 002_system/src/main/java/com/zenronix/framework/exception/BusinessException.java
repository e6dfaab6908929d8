/*
 * Checked exception that carries only a message string, with no cause.
 */
package com.zenronix.framework.exception;

public class BusinessException extends Exception {
	private static final long serialVersionUID = 1L;

	public BusinessException(String message) {
		super(message);
	}
}
