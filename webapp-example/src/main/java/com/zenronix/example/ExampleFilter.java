package com.zenronix.example;

import com.zenronix.sso.client.AbstractFilter;
import com.zenronix.sso.client.utils.Constants;

import java.util.Map;

import javax.servlet.FilterConfig;
import javax.servlet.http.HttpServletRequest;

/**
 * The example web app's SSO filter: the pages under /public/ and the two pages the filter
 * forwards to are free; a login is marked by the user's account (EMPEE_ACCT).
 */
public class ExampleFilter extends AbstractFilter {

	private static final String[] FREE_PREFIXES = { "/public/", "/session_timeout.jsp", "/session_authfail.jsp" };

	@Override
	public boolean baseUrl(String url, HttpServletRequest request) {
		return freeResource(url, request);
	}

	@Override
	public Object loadUserInfo(HttpServletRequest request, Map myuser) {
		return myuser.get(Constants.SSO_AUTH_EMPEE_ACCT);
	}

	@Override
	public boolean freeResource(String url, HttpServletRequest request) {
		for (String prefix : FREE_PREFIXES) {
			if (url.startsWith(prefix)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void initClient(FilterConfig filterConfig) {
	}

	@Override
	public void destroy() {
	}

	@Override
	public String[] getUrlPrefixs() {
		return FREE_PREFIXES;
	}
}
