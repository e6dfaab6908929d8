/*
 * Two callbacks around an HTTP exchange: before receives the request that carries a body, and
 * excute turns a response entity into an Object.
 */
package com.zenronix.crm.soap.http;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpException;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;

public interface Processor {

	public void before(HttpEntityEnclosingRequestBase httpRequest) throws HttpException, IOException;
	public Object excute(HttpEntity entity) throws HttpException, IOException;
}
