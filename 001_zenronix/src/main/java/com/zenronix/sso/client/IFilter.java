/*
 * Declares token-based login and logout against an HTTP request, plus an array of URL prefixes
 * supplied by implementations.
 */
package com.zenronix.sso.client;

import javax.servlet.http.HttpServletRequest;

/**
 * 过滤器接口
 */
public interface IFilter {
	
	public boolean login(String token, HttpServletRequest request);
	
	public boolean logout(String token, HttpServletRequest request);
	
	public String[] getUrlPrefixs();
}
