/*
 * Builds Apache HttpClient instances that share one thread-safe connection pool sized by this
 * factory. Each client gets the factory's connection timeout, socket read timeout and socket
 * buffer size. startup() creates the pool once, and later createHttpClient() calls attach to it.
 * destroy() shuts the pool down and clears it, so startup() can build a fresh one. Pool limits
 * must be set before startup(), because they are copied into the manager only there.
 */
package com.zenronix.crm.soap.internal.http;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class HttpClientFactory {
	private static Logger logger = Logger
			.getLogger(HttpClientFactory.class.getName());
	static final int DEFAULT_BUFFER_SIZE = 1024;
	/**
	 * Null until startup() or setConnectionManager() sets it, then shared by every client this
	 * factory creates afterwards.
	 */
	ThreadSafeClientConnManager connectionManager = null;


	public void setConnectionManager(
			ThreadSafeClientConnManager connectionManager) {
		this.connectionManager = connectionManager;
	}

	/**
	 * Pool limits applied in startup(): maxThreadsTotal caps all pooled connections, and
	 * maxThreadsPerHost caps the connections to any one route.
	 */
	int maxThreadsTotal = 500;
	int maxThreadsPerHost = 200;
	/**
	 * HttpConnectionParams reads both values as milliseconds: 60 ms to connect and 2000 ms of read
	 * inactivity.
	 */
	int connectionTimeout = 60;
	int sendBufferSize = DEFAULT_BUFFER_SIZE;
	int soTimeout = 2000;
	
	public void setConnectionTimeout(int connectionTimeout) {
		this.connectionTimeout = connectionTimeout;
	}

	public void setSoTimeout(int soTimeout) {
		this.soTimeout = soTimeout;
	}



	public int getMaxThreadsTotal() {
		return maxThreadsTotal;
	}


	public void setMaxThreadsTotal(int maxThreadsTotal) {
		this.maxThreadsTotal = maxThreadsTotal;
	}


	public int getMaxThreadsPerHost() {
		return maxThreadsPerHost;
	}


	public void setMaxThreadsPerHost(int maxThreadsPerHost) {
		this.maxThreadsPerHost = maxThreadsPerHost;
	}

	public HttpClient createHttpClient() {
		return createHttpClient(null);
	}



	public void setSendBufferSize(int sendBufferSize) {
		this.sendBufferSize = sendBufferSize;
	}


	/**
	 * The headers argument is not read. Call startup() or setConnectionManager() first so the
	 * client gets the shared pool. The client takes the connection and socket timeouts (ms) and
	 * the buffer size set on this factory.
	 */
	public HttpClient createHttpClient(List headers) {
		HttpClient httpClient =
		         new DefaultHttpClient(connectionManager);
		HttpParams params = httpClient.getParams();
		HttpConnectionParams.setConnectionTimeout(params, connectionTimeout);
		HttpConnectionParams.setSoTimeout(params, soTimeout);
		HttpConnectionParams.setSocketBufferSize(params, sendBufferSize);
		return httpClient;
	}

	public synchronized void startup() {

		// A second call keeps the existing pool, including one passed in through
		// setConnectionManager(), and does not reapply the limits to it.
		if(connectionManager!=null)return;
		connectionManager =
				new ThreadSafeClientConnManager();
		connectionManager.setMaxTotal(maxThreadsTotal);
		connectionManager.setDefaultMaxPerRoute(maxThreadsPerHost);
				
		logger.log(Level.INFO, "HttpClientFactory started.");

	}
	
	public void destroy() {
		connectionManager.shutdown();
		logger.log(Level.INFO, "HttpClientFactory stoped.");
		connectionManager = null;
	}






}
