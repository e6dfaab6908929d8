/*
 * Supplies the SOAPWriter that turns a Request into a JSON body shaped as
 * {"TcpCont":{...},"SvcCont":{"SOO":[...]}}. The stream-to-stream writer always throws
 * ParseException, so only the Request-based writer produces output. writeArray, writeSVC and
 * writeObject call one another recursively to walk the Request's info contents. SVCInfo entries
 * become objects with an optional PUB_REQ block, maps become nested objects, and other list items
 * are written as strings.
 */
package com.zenronix.sso.client.http;

import com.zenronix.crm.spec.domain.PubInfo;
import com.zenronix.crm.spec.domain.Request;
import com.zenronix.crm.spec.domain.SVCInfo;
import com.zenronix.crm.spec.soap.client.SOAPWriter;
import com.zenronix.crm.spec.soap.exceptions.ParseException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.FactoryConfigurationError;

import org.codehaus.jackson.JsonEncoding;
import org.codehaus.jackson.JsonFactory;
import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonGenerator;

public class JSONWriterFactory {

	/**
	 * Each call returns a new writer instance, which keeps no state between calls.
	 */
	public static SOAPWriter newFactory() throws FactoryConfigurationError {
		return new SoapOutputFactoryImp();
	}

	static class SoapOutputFactoryImp implements SOAPWriter {

		public SoapOutputFactoryImp() {
		}

		@Override
		public void writer(InputStream is, OutputStream os, String namespaceURI) throws ParseException {
			throw new ParseException("not Implements");

		}

		@Override
		public void writer(String operationName, Request in, OutputStream out, String namespaceURI) throws ParseException {
			// A new JsonFactory is created on each call. The body is always encoded as UTF-8,
			// whatever charset the client is configured with.
			JsonFactory f = new JsonFactory();
			JsonGenerator jg = null;
			try {
				jg = f.createJsonGenerator(out, JsonEncoding.UTF8);

				jg.writeStartObject();
				jg.writeObjectFieldStart("TcpCont");
				// Each TcpCont field that is null is left out, except ReqTime, which is always
				// written as a string; a ReqTime of 0 becomes "0".
				if (in.getServiceCode() != null)
					jg.writeStringField("ServiceCode", in.getServiceCode());
				if (in.getServiceContractVer() != null)
					jg.writeStringField("ServiceContractVer", in.getServiceContractVer());

				if (in.getActionCode() != null)
					jg.writeStringField("ActionCode", in.getActionCode());

				if (in.getTransactionID() != null)
					jg.writeStringField("TransactionID", in.getTransactionID());

				if (in.getServiceLevel() != null)
					jg.writeStringField("ServiceLevel", in.getServiceLevel());

				if (in.getSrcSysID() != null)
					jg.writeStringField("SrcSysID", in.getSrcSysID());

				jg.writeStringField("ReqTime", String.valueOf(in.getReqTime()));

				if (in.getOperation() != null)
					jg.writeStringField("operations", in.getOperation());

				if (in.getMonitorExt() != null)
					jg.writeStringField("monitorExt", in.getMonitorExt());

				jg.writeEndObject();

				jg.writeObjectFieldStart("SvcCont");
				// SvcCont is always present, but it stays an empty object unless the info contents
				// list has at least one element; only then is the SOO array written.
				if (in.getInfoContents() != null && in.getInfoContents().size() > 0) {
					List list = in.getInfoContents();
					if (list != null && list.size() > 0) {
						jg.writeArrayFieldStart("SOO");
						writeArray(list, jg);
						jg.writeEndArray();
					}
				}
				jg.writeEndObject();
				jg.writeEndObject();

			} catch (Throwable e) {
				// Every failure, including errors from Jackson and bad casts of list or map
				// values, reaches the caller as a ParseException.
				throw new ParseException(e);
			} finally {
				// Closing the generator flushes its buffered output into out. Failures while
				// closing are ignored.
				if (jg != null) try {
					jg.close();
				} catch (IOException ex) { /* ignore */
				}
			}
		}

		private void writeArray(List list, JsonGenerator jg) throws JsonGenerationException, IOException {

			// An empty map in the list is skipped entirely. Any element that is neither an SVCInfo
			// nor a Map is cast to String, so a value such as an Integer fails with
			// ClassCastException, which writer wraps.
			for (int i = 0; i < list.size(); i++) {
				Object obj = list.get(i);
				if (obj instanceof SVCInfo) {
					jg.writeStartObject();
					writeSVC((SVCInfo) obj, jg);
					jg.writeEndObject();
				} else if (obj instanceof Map) {
					if (((Map) obj).size() > 0) {
						jg.writeStartObject();
						writeObject((Map) obj, jg);
						jg.writeEndObject();
					}
				} else {
					jg.writeString((String) obj);
				}

			}
		}

		private void writeSVC(SVCInfo svcInfo, JsonGenerator jg) throws JsonGenerationException, IOException {
			// PUB_REQ is written only when pub info exists. Inside it, the FIELD array comes
			// first, followed by each string field that is neither null nor empty.
			PubInfo pubInfo = svcInfo.getPub_info();
			if (pubInfo != null) {
				jg.writeObjectFieldStart("PUB_REQ");

				String svc_cont_id = pubInfo.getSvc_cont_id();
				String svc_cont_ver = pubInfo.getSvc_cont_ver();
				String type = pubInfo.getType();
				String page_index = pubInfo.getPage_index();
				String page_size = pubInfo.getPage_size();
				List field = pubInfo.getField();
				if (field != null && field.size() > 0) {
					jg.writeArrayFieldStart("FIELD");
					writeArray(field, jg);
					jg.writeEndArray();
				}

				if (svc_cont_id != null && !"".equals(svc_cont_id)) {
					jg.writeStringField("SVC_CONT_ID", svc_cont_id);
				}
				if (svc_cont_ver != null && !"".equals(svc_cont_ver)) {
					jg.writeStringField("SVC_CONT_VER", svc_cont_ver);
				}
				if (type != null && !"".equals(type)) {
					jg.writeStringField("TYPE", type);
				}
				if (page_index != null && !"".equals(page_index)) {
					jg.writeStringField("PAGE_INDEX", page_index);
				}
				if (page_size != null && !"".equals(page_size)) {
					jg.writeStringField("PAGE_SIZE", page_size);
				}
				jg.writeEndObject();
			}
			// The content map's entries go into the same object as PUB_REQ, as fields beside it
			// rather than inside a nested object.
			Map obj = svcInfo.getContent();
			if (obj != null && obj.size() > 0) {
				writeObject(obj, jg);
			}

		}

		/**
		 * Nested maps become objects and lists become arrays, with empty ones dropped. A PubInfo
		 * (written by writeSVC) is skipped; other values are cast to String. Fields follow the
		 * map's iteration order.
		 */
		private void writeObject(Map map, JsonGenerator jg) throws JsonGenerationException, IOException {
			Set<Map.Entry> entrys = map.entrySet();
			for (Map.Entry entry : entrys) {
				if (entry.getValue() instanceof Map) {
					if (((Map) entry.getValue()).size() > 0) {
						jg.writeObjectFieldStart((String) entry.getKey());
						writeObject((Map) entry.getValue(), jg);
						jg.writeEndObject();
					}
				} else if (entry.getValue() instanceof List) {
					if (((List) entry.getValue()).size() > 0) {
						jg.writeArrayFieldStart((String) entry.getKey());
						writeArray((List) entry.getValue(), jg);
						jg.writeEndArray();
					}
				} else if (!(entry.getValue() instanceof PubInfo)) {
					jg.writeStringField((String) entry.getKey(), (String) entry.getValue());
				}
			}
		}
	}

}
