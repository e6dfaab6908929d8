/*
 * Extends the Apache DefaultHttpClient to carry a target host and a request path. setUrl splits a
 * full URL into host, port and scheme for httpHost and keeps only the path as the URL, so callers
 * execute against getHttpHost with getUrl as the request URI.
 */
package com.zenronix.sso.client;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.http.HttpHost;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.params.HttpParams;

public class DefaultHttpClient extends org.apache.http.impl.client.DefaultHttpClient {
	
	private HttpHost httpHost ;

	private String strUrl;
	
	

	public String getUrl() {
		return strUrl;
	}
	
	/**
	 * For example, host h, port 8443 and path /auth give HttpHost(h, 8443, scheme) and getUrl()
	 * "/auth"; any query string is dropped.
	 */
	public void setUrl(String _strUrl) throws RuntimeException  {
		URL url;
		try {
			url = new URL(_strUrl) ;
			this.httpHost = new HttpHost(url.getHost(),	url.getPort(),url.getProtocol());
			this.strUrl = url.getPath();
		} catch (MalformedURLException e) {
			throw new RuntimeException(e);
		}
	}

	public HttpHost getHttpHost() {
		return httpHost;
	}

	public void setHttpHost(HttpHost httpHost) {
		this.httpHost = httpHost;
	}

	public DefaultHttpClient(ClientConnectionManager conman, HttpParams params) {
		super(conman, params);
	}

	public DefaultHttpClient(ClientConnectionManager conman) {
		super(conman, null);
	}

	public DefaultHttpClient(HttpParams params) {
		super(null, params);
	}

	public DefaultHttpClient() {
		super(null, null);
	}
	
	
}
