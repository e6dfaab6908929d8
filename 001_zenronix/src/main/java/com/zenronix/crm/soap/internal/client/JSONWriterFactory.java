/*
 * Serializes a Request as UTF-8 JSON with a streaming Jackson JsonGenerator: a TcpCont object of
 * header strings, then a SvcCont object whose SOO array lists the request's info contents.
 * writeArray writes each SOO entry, sending SVCInfo items to writeSVC and map items to
 * writeObject; those recurse through writeArray and writeObject for nested lists and maps. Only
 * the Request overload of writer produces output; the stream-to-stream overload always throws
 * ParseException.
 */
package com.zenronix.crm.soap.internal.client;

import com.zenronix.crm.spec.domain.PubInfo;
import com.zenronix.crm.spec.domain.Request;
import com.zenronix.crm.spec.domain.SVCInfo;
import com.zenronix.crm.spec.soap.client.SOAPWriter;
import com.zenronix.crm.spec.soap.exceptions.ParseException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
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
	 * Returns a new writer on every call; it has no fields, so nothing carries over between
	 * writes.
	 */
	public static SOAPWriter newFactory() throws FactoryConfigurationError{
		
		return new SoapOutputFactoryImp();
	}
	
	static class SoapOutputFactoryImp implements SOAPWriter{

		public SoapOutputFactoryImp() {
			super();
		}
		/*
		 * 不实现
		 * (non-Javadoc)
		 * @see com.zenronix.crm.spec.soap.client.SOAPWriter#writer(java.io.InputStream, java.io.OutputStream, java.lang.String)
		 */
		@Override
		public void writer(InputStream is, OutputStream os, String namespaceURI)
				throws ParseException {
			throw new ParseException("not Implements");
		}
		
		@Override
		public void writer(String operationName,final Request in,
				OutputStream out, String namespaceURI) throws ParseException {
			  // A generator is created for each call and closed in finally. Any Throwable, such as
			  // a NullPointerException for a null Request, is rethrown as ParseException. If close
			  // also fails, its ParseException replaces the earlier one, because an exception
			  // thrown in finally takes precedence.
			  JsonFactory f = new JsonFactory();
			  JsonGenerator jg =null;
		      try {
		    	jg = f.createJsonGenerator(out, JsonEncoding.UTF8);
		      	jg.writeStartObject();
		      	jg.writeObjectFieldStart("TcpCont");
	        	// Header fields that are null are left out rather than written as JSON null.
	        	if(in.getServiceCode() != null){
	        		jg.writeStringField("ServiceCode", in.getServiceCode());
	        	}
	        	if(in.getServiceContractVer() != null){
	        		jg.writeStringField("ServiceContractVer", in.getServiceContractVer());
	        	}
	        	if(in.getActionCode() != null){
	        		jg.writeStringField("ActionCode", in.getActionCode());
	        	}
	        	if(in.getTransactionID() != null){
	        		jg.writeStringField("TransactionID", in.getTransactionID());
	        	}
	        	if(in.getServiceLevel() != null){
	        		jg.writeStringField("ServiceLevel", in.getServiceLevel());
	        	}
	        	if(in.getSrcSysID() != null){
	        		jg.writeStringField("SrcSysID", in.getSrcSysID());
	        	}
	        	// ReqTime is always written and is converted to text by String.valueOf, so a value
	        	// of 42 is sent as "42", not as a number.
	        	jg.writeStringField("ReqTime", String.valueOf(in.getReqTime()));
	        	if(in.getOperation() != null){
	        		jg.writeStringField("operations", in.getOperation());
	        	}
	        	if(in.getMonitorExt() != null){
	        		jg.writeStringField("monitorExt", in.getMonitorExt());
	        	}
	        	jg.writeEndObject();
	        	// SvcCont is always written; with a null or empty info list it stays an empty
	        	// object {} with no SOO key.
	        	jg.writeObjectFieldStart("SvcCont");
	        	if(in.getInfoContents() != null && in.getInfoContents().size() > 0){
                    List list = in.getInfoContents();
                    if(list!=null && list.size()>0){
                    	jg.writeArrayFieldStart("SOO");
                        this.writeArray(list, jg);
                        jg.writeEndArray();
                    }
	        	}
	        	jg.writeEndObject();
                jg.writeEndObject();
            }catch (Throwable e) {
            	throw new ParseException(e);
            }finally{
				// Closing the generator flushes what was written. Errors from close are rethrown as
				// ParseException, so a failed flush is not taken for a written request.
				if(jg!=null){
					try {
						jg.close();
					} catch (IOException e) {
						throw new ParseException(e);
					}
				}
			}
		}
		
		/**
		 * Writes each element into the array the caller has already opened. An SVCInfo becomes an
		 * object, a non-empty Map becomes an object, and an empty Map writes nothing. Any other
		 * element is cast to String, so an Integer element throws ClassCastException.
		 */
		private void writeArray(List list , JsonGenerator jg) throws JsonGenerationException, IOException{
			for (int i = 0; i < list.size(); i++) {
                Object obj = list.get(i);
                if (obj instanceof SVCInfo) {
                	jg.writeStartObject();
                    writeSVC((SVCInfo) obj , jg);
                    jg.writeEndObject();
                } else if (obj instanceof Map) {
                    if (((Map) obj).size() > 0) {
                    	jg.writeStartObject();
                        writeObject((Map) obj , jg);
                        jg.writeEndObject();
                    }
                } else {
                	jg.writeString((String)obj);
                }
            }
			
		}
		
		/**
		 * Writes into the object the caller has already opened: PUB_REQ first, then the content
		 * entries beside it. Inside PUB_REQ, FIELD appears only when non-empty, and each string
		 * only when it is neither null nor empty. For example, a PubInfo with only type "Q" yields
		 * "PUB_REQ":{"TYPE":"Q"}, and one with no values yields "PUB_REQ":{}.
		 */
		private void writeSVC(SVCInfo svcInfo , JsonGenerator jg) throws JsonGenerationException, IOException{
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
                    this.writeArray(field,jg);
                    jg.writeEndArray();
                }
                if (svc_cont_id != null && !"".equals(svc_cont_id)) {
                	jg.writeStringField("SVC_CONT_ID",svc_cont_id);
                }
                if (svc_cont_ver != null && !"".equals(svc_cont_ver)) {
                	jg.writeStringField("SVC_CONT_VER",svc_cont_ver);
                }
                if (type != null && !"".equals(type)) {
                	jg.writeStringField("TYPE",type);
                }
                if (page_index != null && !"".equals(page_index)) {
                	jg.writeStringField("PAGE_INDEX",page_index);
                }
                if (page_size != null && !"".equals(page_size)) {
                	jg.writeStringField("PAGE_SIZE",page_size);
                }
                jg.writeEndObject();
            }
            // With neither a PubInfo nor any content, the element is written as {}.
            Map obj = svcInfo.getContent();
            if (obj != null && obj.size() > 0) {
                writeObject(obj , jg);
            }
		}
		
		/**
		 * Entries are written in the map's iteration order. Empty nested maps and lists are
		 * dropped along with their key. A PubInfo (written by writeSVC) is skipped. Keys and other
		 * values must be Strings.
		 */
		private void writeObject(Map map , JsonGenerator jg) throws JsonGenerationException, IOException{
			 Set<Map.Entry> entrys = map.entrySet();
             for (Iterator<Map.Entry> it = entrys.iterator(); it.hasNext();) {
                    Map.Entry entry = it.next();
                    // A nested map is written by recursing here, so the output nests as deep as
                    // the map does.
                    if (entry.getValue() instanceof Map) {
                        if (((Map) entry.getValue()).size() > 0) {
                            jg.writeObjectFieldStart((String)entry.getKey());
                            writeObject((Map) entry.getValue(),jg);
                            jg.writeEndObject();
                        }
                    } else if (entry.getValue() instanceof List) {
                        if(((List) entry.getValue()).size() > 0){
                            jg.writeArrayFieldStart((String)entry.getKey());
                            writeArray((List) entry.getValue(),jg);
                            jg.writeEndArray();
                        }
                    } else if (!(entry.getValue() instanceof PubInfo)) {
                    	jg.writeStringField((String)entry.getKey(),(String) entry.getValue());
                    }
             }
		}
	}
	
	public static void main(String[] args) {
		
	}
	
}
