/*
 * Declares the server-side conversions. An incoming request, whether a string, a stream, an XML
 * Source or an already parsed SOAPBody, becomes a raw Map for a given service code. An outgoing
 * Response is turned back into a string in a named character encoding, and every path reports
 * failure as ParseException.
 */
package com.zenronix.crm.spec.soap.server;

import com.zenronix.crm.spec.domain.Response;
import com.zenronix.crm.spec.soap.exceptions.ParseException;

import java.io.InputStream;
import java.util.Map;

import javax.xml.soap.SOAPBody;
import javax.xml.transform.Source;

public interface SOAPTransform {

	public Map transform(String serviceCode, String request)
			throws ParseException;

	public Map transform(String serviceCode, InputStream request)
			throws ParseException;

	/**
	 * Same as the stream overload, with an added short message mode that selects how the stream is
	 * read.
	 */
	public Map transform(String serviceCode, InputStream request,
			short messageMode) throws ParseException;

	public Map transform(String serviceCode, Source source)
			throws ParseException;

	public Map transform(String serviceCode, SOAPBody soapBody)
			throws ParseException;

	public String transform(String serviceCode, Response response,
			String characterEncoding) throws ParseException;

}
