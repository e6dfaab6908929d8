/*
 * Declares a contract for checking an XML input stream against an XSD schema stream.
 */
package com.zenronix.crm.spec.soap;

import java.io.IOException;
import java.io.InputStream;

import org.xml.sax.SAXException;

public interface ISoapValidator {

	public boolean validate(InputStream xmlInputStream,
			InputStream xsdInputStream) throws SAXException, IOException;

}
