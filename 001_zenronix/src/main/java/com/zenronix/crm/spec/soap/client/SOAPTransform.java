/*
 * Declares the client-side conversion of a SOAP response, given as a string or a stream, into a
 * Response object. Overloads take an optional short message mode, and failures surface as
 * ParseException.
 */
package com.zenronix.crm.spec.soap.client;

import com.zenronix.crm.spec.domain.Response;
import com.zenronix.crm.spec.soap.exceptions.ParseException;

import java.io.InputStream;

public interface SOAPTransform {

	public Response transform(String response) throws ParseException;

	public Response transform(String response, short messageMode)
			throws ParseException;

	public Response transform(InputStream inStream) throws ParseException;

	public Response transform(InputStream inStream, short messageMode)
			throws ParseException;

}
