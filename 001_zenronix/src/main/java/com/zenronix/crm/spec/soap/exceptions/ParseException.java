package com.zenronix.crm.spec.soap.exceptions;

/**
 * Unchecked: thrown by the JSON/SOAP transforms and writers when a message cannot be read or
 * written.
 */
public class ParseException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ParseException(String message) {
		super(message);
	}

	public ParseException(Throwable cause) {
		super(cause);
	}
}
