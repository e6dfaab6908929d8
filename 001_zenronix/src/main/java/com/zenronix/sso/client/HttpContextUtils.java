/*
 * Static helpers that return the SSO user for a request. They read the session attributes that
 * AbstractFilter.login sets and, when those are missing, retry login through the filter that
 * AbstractFilter.init registered.
 */
package com.zenronix.sso.client;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public class HttpContextUtils {
	private static HttpContextUtils instance = new HttpContextUtils();
	/**
	 * Set by AbstractFilter.init; getInstance throws until it is set.
	 */
	private static IFilter filter;

	protected static void setFilter(IFilter filter) {
		HttpContextUtils.filter = filter;
	}

	private static final Logger LOGGER = Logger.getLogger(HttpContextUtils.class);

	public static Object getCustomUser(HttpServletRequest request) {
		Object authorization = request.getSession().getAttribute(
				"COM.ZENRONIX.SSO_AUTH_TOKEN");
		if (authorization == null) {
			return get(request);
		} else {
			return authorization;
		}
	}
	public static Object getUser(HttpServletRequest request) {
		Object authorization = request.getSession().getAttribute(
				"COM.ZENRONIX.SSO_CURRENT_USER");
		if (authorization == null) {
			// A successful login in get also stores SSO_CURRENT_USER, so that attribute is read
			// again here.
			return get(request) == null ? null : request.getSession().getAttribute(
					"COM.ZENRONIX.SSO_CURRENT_USER");
		} else {
			return authorization;
		}
	}
	/**
	 * Returns the object stored under the auth attribute after a successful login with the cookie
	 * token, and null otherwise.
	 */
	private static Object get(HttpServletRequest request) {
		Object authorization = null;
		Cookie tokenCookie = CookiesUtils.getCookie(request,
				"COM.ZENRONIX.SSO_AUTH_TOKEN");
		if (tokenCookie != null) {
			String token = tokenCookie.getValue();
			if (token != null) {
				boolean flag = filter.login(token, request);
				if (flag) {
					authorization = request.getSession().getAttribute(
							"COM.ZENRONIX.SSO_AUTH_TOKEN");
				}
				LOGGER.info("public static Object getObject(HttpServletRequest request) ");
			} else {
				LOGGER.error("getsession failured:[cookie is null]");
			}
		} else {
			LOGGER.error("getsession failured:[cookie is null]");
		}
		return authorization;
	}

	private HttpContextUtils() {
	}

	public static HttpContextUtils getInstance() {
		if (filter == null) {
			throw new RuntimeException("not init...");
		}
		return instance;
	}

	public static void removeApplitionAttribute(HttpServletRequest request,
			String cacheName, String key) {
		// Delegates to filter.logout with key as the token; AbstractFilter's logout returns true
		// without other action.
		filter.logout(key, request);
	}
}
