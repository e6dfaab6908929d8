package com.zenronix.sso.client.utils;

import java.io.InputStream;

public class ClassHelper {

	/**
	 * Opens a classpath resource (a leading "/" is optional) through the thread context class
	 * loader, falling back to this class's loader; null when not found.
	 */
	public static InputStream getResourceAsStream(String resource) {
		String name = resource.startsWith("/") ? resource.substring(1) : resource;
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		InputStream in = loader == null ? null : loader.getResourceAsStream(name);
		if (in == null) {
			in = ClassHelper.class.getClassLoader().getResourceAsStream(name);
		}
		return in;
	}
}
