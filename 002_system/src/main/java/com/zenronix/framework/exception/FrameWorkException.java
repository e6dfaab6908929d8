/*
 * Checked exception with a message only; wrapped causes survive only as text.
 */
package com.zenronix.framework.exception;

public class FrameWorkException extends Exception {
	private static final long serialVersionUID = 1L;

	public FrameWorkException(String message) {
		super(message);
	}
}
