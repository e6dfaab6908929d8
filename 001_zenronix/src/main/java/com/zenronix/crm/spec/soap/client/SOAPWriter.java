/*
 * Declares how a client writes a request to an output stream in a given character encoding. It can
 * either relay an existing input stream or serialize a Request for a service code.
 */
package com.zenronix.crm.spec.soap.client;

import com.zenronix.crm.spec.domain.Request;
import com.zenronix.crm.spec.soap.exceptions.ParseException;

import java.io.InputStream;
import java.io.OutputStream;

public interface SOAPWriter {
	
	public void writer(InputStream in, OutputStream respOut,
			String characterEncoding) throws ParseException;
	
	public void writer(String serviceCode, Request request,
			OutputStream respOut, String characterEncoding)
			throws ParseException;

}
