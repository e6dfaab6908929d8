/*
 * Thin wrapper over a log4j Logger named after the given class that passes error and debug calls
 * straight through.
 */
package com.zenronix.framework.logging;

import org.apache.log4j.Logger;

public class Logging {
	private Logger logger;

	public Logging(Class clazz) {
		logger = Logger.getLogger(clazz);
	}

	public void error(String message) {
		logger.error(message);
	}

	public void error(String message, Throwable t) {
		logger.error(message, t);
	}

	public void debug(String message) {
		logger.debug(message);
	}
}
