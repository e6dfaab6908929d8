/*
 * Declares how the server writes replies to an output stream in a chosen encoding: relaying a
 * stream, serializing a Response, or emitting an error built from a return code and message.
 */
package com.zenronix.crm.spec.soap.server;

import com.zenronix.crm.spec.domain.Response;
import com.zenronix.crm.spec.soap.exceptions.ParseException;

import java.io.InputStream;
import java.io.OutputStream;

public interface SOAPWriter {

	public void writer(InputStream stream, OutputStream respOut,
			String characterEncoding) throws ParseException;
	
	public void writer(Response response, OutputStream respOut,
			String characterEncoding) throws ParseException;
	
	/**
	 * Unlike the other two methods, it declares no checked exception, and the originating request
	 * is passed as a plain Object.
	 */
	public void writerErr(OutputStream respOut,String retCode,String retMsg,String characterEncoding, Object request);
}
