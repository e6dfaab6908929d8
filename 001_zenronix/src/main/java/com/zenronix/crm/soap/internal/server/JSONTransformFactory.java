/*
 * Parses a JSON request with Jackson's streaming parser into a Map tree, where nested objects
 * become Maps, arrays become Lists and scalars become their text. The top level is handled
 * specially: TcpCont's fields are merged into the result, SvcCont is entered without a key of its
 * own, and an "SOO" array becomes a List of SVCInfo. Each SVCInfo holds a PubInfo from PUB_REQ
 * plus a content Map. transform(Response) goes the other way by delegating to JSONWriterFactory.
 * Each JSON parse entry point wraps any failure in ParseException and closes the parser.
 */
package com.zenronix.crm.soap.internal.server;

import com.zenronix.crm.spec.domain.PubInfo;
import com.zenronix.crm.spec.domain.Response;
import com.zenronix.crm.spec.domain.SVCInfo;
import com.zenronix.crm.spec.domain.Transaction;
import com.zenronix.crm.spec.soap.exceptions.ParseException;
import com.zenronix.crm.spec.soap.server.SOAPTransform;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.soap.SOAPBody;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.transform.Source;

import org.codehaus.jackson.JsonFactory;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonToken;

public class JSONTransformFactory {
	static public SOAPTransform newFactory() {
		return new SoapInputFactoryImp();
	}
	
	static class SoapInputFactoryImp implements SOAPTransform {
		/**
		 * A value of 0 selects insertion-ordered maps, while the default of 1 gives HashMap, so
		 * ordinary transform calls lose field order. Only transform(..., InputStream, short) can
		 * pass 0.
		 */
		private static short DATA_HAVE_ORDER = 0;
		static private short DEFAULT_DATA_HAVE_ORDER = 1;

		public SoapInputFactoryImp() {}
			
		private Map createMap(short is_order) {
			if(DATA_HAVE_ORDER == is_order) return new LinkedHashMap();
			return new HashMap();	
		}
		
		private List createList() {
			return new ArrayList();	
		}
		
		public Map transform(String operationName, String json)
				throws ParseException {
			JsonFactory f = new JsonFactory();
			JsonParser jp = null;
			try {
				jp = f.createJsonParser(json);	
				return transform(jp, DEFAULT_DATA_HAVE_ORDER);
			}catch(Throwable e){
				throw new ParseException(e);
			}finally{
				if(jp!=null)try{jp.close();}catch(IOException e){}
			}
		}
		
		/**
		 * Expects the document to start with an object and reads its fields up to the matching
		 * END_OBJECT. Empty input gives a null first token and a RuntimeException, which callers
		 * turn into ParseException.
		 */
		private Map transform(JsonParser jp, short is_order) throws JsonParseException, IOException
		{
			Map response = createMap(is_order);
			
			JsonToken jt = jp.nextToken(); //START_OBJECT
			if(jt==null) throw new RuntimeException("data can't null");
			if(jt!=JsonToken.START_OBJECT) {
				throw new RuntimeException("data not START_OBJECT");
			}
			// Each pass reads a FIELD_NAME and then the value token. After a nested parse the
			// parser sits on that value's closing token, so the next nextToken() moves on to the
			// following field.
			while(jp.nextToken() != JsonToken.END_OBJECT){
				String fieldname = jp.getCurrentName();
		        JsonToken jsonToken = jp.nextToken();
				if(jsonToken == JsonToken.START_ARRAY){
					if(fieldname.equals("SOO")){
						response.put("SOO", parseArrayToMap(jp, is_order));
					}else{
						response.put(fieldname, parseArray(jp, is_order));
					}
					continue;
				}		
				if(jsonToken == JsonToken.START_OBJECT){
					if(fieldname.equals("TcpCont")){
						// TcpCont's fields land directly in the result, so
						// {"TcpCont":{"ServiceCode":"a"}} yields {ServiceCode=a}. A top-level
						// field with the same name overwrites, or is overwritten, depending on
						// order.
						response.putAll(parseObject(jp, is_order));
					}else if(fieldname.equals("SvcCont")){
						// Nothing is skipped here, so the parser stays inside SvcCont and this
						// same loop reads its fields as if they were top-level. That is how an SOO
						// array nested in SvcCont reaches the SOO branch. The END_OBJECT that
						// closes SvcCont then ends the loop.
						continue;
					}else{
						response.put(fieldname, parseObject(jp, is_order));
					}
					continue;
				}
				// Scalars are stored as their text, so 5 becomes "5", true becomes "true" and a
				// JSON null becomes "null".
				response.put(fieldname, jp.getText());
			}
			return response;				
		}
		
		/**
		 * Called with the parser on START_OBJECT. It recurses for nested objects and arrays and
		 * returns on the matching END_OBJECT.
		 */
		private Map parseObject(JsonParser jp, short is_order) throws JsonParseException, IOException {
			Map rootMap = createMap(is_order);
			while(jp.nextToken() != JsonToken.END_OBJECT){
				String namefield = jp.getCurrentName();
		        JsonToken jsonToken = jp.nextToken();
				if (jsonToken == JsonToken.START_ARRAY) {
					rootMap.put(namefield, parseArray(jp, is_order));
					continue;
				}
				if(jsonToken == JsonToken.START_OBJECT){
					rootMap.put(namefield, parseObject(jp, is_order));
					continue;
				}
				rootMap.put(namefield, jp.getText());
			}
			return rootMap;
		}
		
		/**
		 * Expects the parser on START_ARRAY and consumes up to the matching END_ARRAY. Object
		 * elements become Maps, array elements Lists, and other elements become their text.
		 */
		private List parseArray(JsonParser jp, short is_order) throws JsonParseException, IOException{
			List res = createList();
			while(jp.nextToken() != JsonToken.END_ARRAY) {
				if(jp.getCurrentToken() == JsonToken.START_OBJECT){
					res.add(parseObject(jp, is_order));
					continue;
				}
				if(jp.getCurrentToken() == JsonToken.START_ARRAY){
					res.add(parseArray(jp, is_order));
					continue;
				}
				res.add(jp.getText());
			}
			return res;
		}
		
		
		/**
		 * Every SOO element must be an object, and any other element aborts the parse with
		 * IllegalStateException.
		 */
		private List parseArrayToMap(JsonParser jp, short is_order) throws JsonParseException, IOException{
			List res = createList();
			while(jp.nextToken() != JsonToken.END_ARRAY) {				
				if(jp.getCurrentToken() != JsonToken.START_OBJECT){
					throw new IllegalStateException("Unrecognized field '" + jp.getCurrentName() + "'!");				
				}
				res.add(parseSVC(jp, is_order));	
			}
			return res;
		}
		
		/**
		 * PUB_REQ goes to parsePub whatever its token is, so it is expected to be an object. Every
		 * other field goes into the content Map by the same rules as parseObject.
		 */
		private SVCInfo parseSVC(JsonParser jp, short is_order) throws JsonParseException, IOException{
			SVCInfo svcInfo  = new SVCInfo(null);
			Map objMap = createMap(is_order);
			while(jp.nextToken() != JsonToken.END_OBJECT){
				String namefield = jp.getCurrentName();
		        JsonToken jsonToken = jp.nextToken();
		        if(namefield.equals("PUB_REQ")){
		        	PubInfo pubInfo = parsePub(jp, is_order);
		        	svcInfo.setPub_info(pubInfo);
		        	continue;
		        }
				if (jsonToken == JsonToken.START_ARRAY) {
					objMap.put(namefield, parseArray(jp, is_order));
					continue;
				}
				if(jsonToken == JsonToken.START_OBJECT){
					objMap.put(namefield, parseObject(jp, is_order));
					continue;
				}
				objMap.put(namefield, jp.getText());
			}
			svcInfo.setContent(objMap);
			return svcInfo;
		}
		
		/**
		 * Only the listed keys are kept, and other fields are skipped with any nested value.
		 * "SOO_ID" is stored as svc_cont_id. "FIELD" is taken only when its value is an array.
		 */
		private PubInfo parsePub(JsonParser jp, short is_order) throws JsonParseException, IOException{
			PubInfo pubInfo = new PubInfo();
			while(jp.nextToken() != JsonToken.END_OBJECT){
				String namefield = jp.getCurrentName();
		        JsonToken jsonToken = jp.nextToken();
		        if(namefield.equals("FIELD")){
		        	if (jsonToken == JsonToken.START_ARRAY) {
						pubInfo.setField(parseArray(jp, is_order));
					}
		        	// After parseArray the parser is on END_ARRAY, where skipChildren does
		        	// nothing. The call only matters when FIELD holds an object, which it then
		        	// skips.
		        	jp.skipChildren();
		        	continue;
		        }
		        if(namefield.equals("PAGE_SIZE")){
		        	pubInfo.setPage_size(jp.getText());
		        	continue;
		        }
		        if(namefield.equals("PAGE_INDEX")){
		        	pubInfo.setPage_index(jp.getText());
		        	continue;
		        }
		        if(namefield.equals("SVC_CONT_VER")){
		        	pubInfo.setSvc_cont_ver(jp.getText());
		        	continue;
		        }
		        if(namefield.equals("TYPE")){
		        	pubInfo.setType(jp.getText());
		        	continue;
		        }
		        if(namefield.equals("SOO_ID")){
		        	pubInfo.setSvc_cont_id(jp.getText());
		        }
		        // For a scalar value skipChildren does nothing. For an unrecognised object or
		        // array it moves to the matching end token, which keeps the loop aligned on field
		        // names.
		        jp.skipChildren();
			}
			return pubInfo;
		}
		
		public Map transform(String operationName, InputStream is)
				throws ParseException {
			JsonFactory f = new JsonFactory();
			JsonParser jp = null;
			try {
				jp = f.createJsonParser(is);	
				return transform(jp, DEFAULT_DATA_HAVE_ORDER);
			}catch(Throwable e){
				throw new ParseException(e);
			}finally{
				if(jp!=null)try{jp.close();}catch(IOException e){}
			}
		}
		
		public Map transform(String operationName, InputStream is, short is_order)
				throws ParseException {
			JsonFactory f = new JsonFactory();
			JsonParser jp = null;
			try {
				jp = f.createJsonParser(is);	
				return transform(jp, is_order);
			}catch(Throwable e){
				throw new ParseException(e);
			}finally{
				if(jp!=null)try{jp.close();}catch(IOException e){}
			}
		}
		
		
		@Override
		public String transform(String operationName, Response response,
				String namespaceURI) {
			// The bytes are decoded as UTF-8 because the writer emits UTF-8.
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			JSONWriterFactory.newFactory().writer(response, out, namespaceURI);
			return new String(out.toByteArray(), StandardCharsets.UTF_8);
		}


		
		/**
		 * Tracks when a nested parse has reached the end of the element it started in. A
		 * START_ELEMENT resets the count, so only END_ELEMENTs seen since the last child start are
		 * counted.
		 */
		static class EndElementFlg{
			int endElementCount = 0;
			boolean isStart = false;
			public void test(int e){
				switch (e) {
				case XMLStreamReader.START_ELEMENT:
					isStart = true;
					endElementCount = 0;
					break;				
				case XMLStreamReader.END_ELEMENT:
					endElementCount++;
					break;	
				}

				
			}
			public void endElement(){
				endElementCount++;
			}

			
			/**
			 * Example with the reader just past <transaction>: <transactionKey> sets isStart, its
			 * end makes the count 1 (not done), and </transaction> makes it 2 (done). In an empty
			 * element, the first END_ELEMENT arrives with no start seen and ends it alone.
			 */
			public boolean isEnd(){
    		    if((endElementCount>1)||
    		    		((!isStart)&&(endElementCount==1)))return true;   			   			
    		    return false;
			}
		}
		
		private Transaction parseTransaction(XMLStreamReader event, Transaction ts) throws XMLStreamException{
			String key =null;
			EndElementFlg endElementFlg = new EndElementFlg();
			while (event.hasNext()) {
				  int e = event.next();
				  endElementFlg.test(e);	
    			  switch (event.getEventType()) {
				    case XMLStreamReader.START_ELEMENT:
				    	key = event.getLocalName();
				    	if("operations".equals(key)){
				    		// The nested call consumes the END_ELEMENT of operations, so
				    		// endElement() counts it here. The parent's closing tag then brings
				    		// the count to 2 and returns.
				    		ts.setOperations(parseTransaction(event, ts.getOperations()));
				    		endElementFlg.endElement();
				    	}
				    	break;
				    case XMLStreamReader.END_ELEMENT:
				    	if(endElementFlg.isEnd())return ts;
				    	key = null;
				    	break;
				    case XMLStreamReader.CHARACTERS:
				     	if(key!=null&&"transactionKey".equals(key)){
				    		ts.setTransactionKey(event.getText());
				    	}
				    	if(key!=null&&"action".equals(key)){
				    		ts.setAction(event.getText());
				    	}
				     	break;
				  }
			}
			return ts;
		}
		
		private Transaction.Operations parseTransaction(XMLStreamReader event, Transaction.Operations operations) throws XMLStreamException{
			String key =null;
			EndElementFlg endElementFlg = new EndElementFlg();					
			while (event.hasNext()) {					
    		      int e = event.next();
   		          endElementFlg.test(e);
				  switch (event.getEventType()) {
				    case XMLStreamReader.START_ELEMENT:
				    	key = event.getLocalName();
				    	break;
				    case XMLStreamReader.END_ELEMENT:
				    	if(endElementFlg.isEnd())return operations;
				    	key = null;
				    	break;
				    case XMLStreamReader.CHARACTERS:
				     	if(key!=null&&"serialNo".equals(key)){
				    		operations.setSerialNo(event.getText());
				    	}
				    	if(key!=null&&"count".equals(key)){
				    		// A count that is not a decimal integer throws NumberFormatException.
				    		operations.setCount(Integer.valueOf(event.getText()));
				    	}
				     	break;
				  }
    		}
			return operations;
		}

		@Override
		public Map transform(String operationName, Source request)
				throws ParseException {
			throw new ParseException("Not implement");
		}

		@Override
		public Map transform(String operationName, SOAPBody bodyNode)
				throws ParseException {
			throw new ParseException("Not implement");
		}
	}	
}
