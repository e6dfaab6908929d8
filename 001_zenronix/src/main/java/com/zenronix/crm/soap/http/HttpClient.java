/*
 * Contract: send a parameter object to a URL through a Processor and return an Object.
 */
package com.zenronix.crm.soap.http;

import java.io.IOException;

import org.apache.http.HttpException;

public interface HttpClient {
	
	Object send(Object params,String url,Processor processor) throws HttpException, IOException ;

}
