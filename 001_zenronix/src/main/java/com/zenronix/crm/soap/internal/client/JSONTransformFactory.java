/*
 * Turns a JSON response into a Response by streaming tokens from a Jackson JsonParser instead of
 * building a tree. Each public transform overload opens its own parser over a stream or string,
 * runs the private transform, and closes the parser; any Throwable thrown meanwhile is rethrown as
 * ParseException. The private transform copies TcpCont header fields into the Response and turns
 * each SOO element into an SVCInfo, whose PUB_RES object becomes a PubInfo via parsePub and whose
 * other fields become maps, lists and strings via parseObject and parseArray. The is_order flag
 * only chooses the Map class that holds parsed fields.
 */
package com.zenronix.crm.soap.internal.client;

import com.zenronix.crm.spec.domain.PubInfo;
import com.zenronix.crm.spec.domain.Response;
import com.zenronix.crm.spec.domain.SVCInfo;
import com.zenronix.crm.spec.soap.client.SOAPTransform;
import com.zenronix.crm.spec.soap.exceptions.ParseException;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.JsonFactory;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonToken;

public class JSONTransformFactory {
	
	/**
	 * Each call returns a new transformer; it has no instance fields, since each call keeps its
	 * parser in local variables.
	 */
	public static SOAPTransform newFactory(){
		return new SoapInputFactoryImp();
	}
	
	public static class SoapInputFactoryImp implements SOAPTransform{
		
		private static short DATA_HAVE_ORDER = 0;
		
		private static short DEFAULT_DATA_HAVE_ORDER = 1;
		
		/**
		 * An is_order equal to DATA_HAVE_ORDER (0) gives a LinkedHashMap, which keeps fields in
		 * input order; any other value, including the default 1 used by the overloads without a
		 * flag, gives a HashMap with unspecified order.
		 */
		private Map createMap(short is_order){
			
			if(DATA_HAVE_ORDER == is_order){
				return new LinkedHashMap();
			}
			return new HashMap();
		}
		
		private List createList(){
			
			return new ArrayList();
		}
		
		@Override
		public Response transform(InputStream is) throws ParseException {
			JsonFactory f = new JsonFactory();
	        JsonParser jp = null;
			// An IOException from close is ignored, so it cannot replace the returned Response or
			// a ParseException already being thrown.
			try {
				jp = f.createJsonParser(is);
				return transform(jp ,DEFAULT_DATA_HAVE_ORDER);
			} catch (Throwable e) {
				throw new ParseException(e);
			}finally{
				if(jp!=null){
					try {
						jp.close();
					} catch (IOException e) {
					}
				}
			}
		}
		
		/**
		 * Like transform(InputStream), except that the caller's is_order picks the map type.
		 */
		@Override
		public Response transform(InputStream is , short is_order)throws ParseException {
			JsonFactory f = new JsonFactory();
	        JsonParser jp = null;
			try {
				jp = f.createJsonParser(is);
				return transform(jp ,is_order);
			} catch (Throwable e) {
				throw new ParseException(e);
			}finally{
				if(jp!=null){
					try {
						jp.close();
					} catch (IOException e) {
					}
				}
			}
		}
		
		/**
		 * The input must start with an object. At the top level only an "SOO" array and a
		 * "TcpCont" object are read, and an "SvcCont" object is entered so its "SOO" is read too.
		 * Other top-level fields, nested ones included, are skipped.
		 */
		private Response transform(JsonParser jp , short is_order)throws JsonParseException, IOException {
			 Response response = new Response();
		     // The first token must open an object. Empty input yields null here, so "{}" parses
		     // to an empty Response, while "" and "[1]" both fail.
		     JsonToken jt =  jp.nextToken();
			 if(jt == null)throw new RuntimeException("data can't null");
		     if(jt != JsonToken.START_OBJECT)throw new RuntimeException("data not START_OBJECT");
		     String fieldname = null;
			 // Each pass reads one field: this nextToken lands on the FIELD_NAME and the next one
			 // on its value. After handling a value, the parser must therefore sit on that value's
			 // last token.
			 while ((jp.nextToken()) != JsonToken.END_OBJECT) {
			     fieldname = jp.getCurrentName();
				 JsonToken jsonToken = jp.nextToken();
		        if(jsonToken  == JsonToken.START_ARRAY){
		        	// Only an SOO array is read; any other array is skipped whole by the
		        	// skipChildren below.
		        	if (fieldname.equals("SOO")) {
		        		response.setRow(parseArrayToMap(jp , is_order));
					}
		        }else if(jsonToken  == JsonToken.START_OBJECT){
		        	if (fieldname.equals("TcpCont")) {
		        		while (( jp.nextToken()) != JsonToken.END_OBJECT) {
		        			String namefield = jp.getCurrentName();
		        		    JsonToken valueToken = jp.nextToken();
		        		    // nested objects and arrays inside TcpCont are skipped
		        		    if(valueToken == JsonToken.START_OBJECT || valueToken == JsonToken.START_ARRAY){
		        		    	jp.skipChildren();
		        		        continue;
		        		    } 
		        			if("ServiceCode".equals(namefield)){
		        				response.setServiceCode(jp.getText());
		        			}else if("ActionCode".equals(namefield)){
		        				response.setActionCode(jp.getText());
		        			}else if("SrcSysID".equals(namefield)){
		        				response.setSrcSysID(jp.getText());
		        			}else if("RspTime".equals(namefield)){
		        				// RspTime must be a whole number in long range, such as 1700. Text
		        				// like "12:00" throws NumberFormatException, which the public
		        				// overloads report as ParseException.
		        				response.setRspTime(Long.valueOf(jp.getText()));
		        			}else if("ResCode".equals(namefield)){
		        				response.setResCode(jp.getText());
		        			}else if("ResDesc".equals(namefield)){
		        				response.setResDesc(jp.getText());
		        			}else if("ResType".equals(namefield)){
		        				response.setResType(jp.getText());
		        			}
						}
		        	}
		        }
		        // Skips the value of any other field; a no-op after the values read above.
		        if(!"SvcCont".equals(fieldname)) jp.skipChildren();
		     }
			 return response;
		
		}
		
		/**
		 * Reads from just after a START_OBJECT to its matching END_OBJECT and recurses into nested
		 * objects and arrays. Scalars are kept as their text (true becomes "true", 3.5 becomes
		 * "3.5"). A repeated key keeps its last value because put replaces the earlier one.
		 */
		private Map parseObject(JsonParser jp , short is_order) throws JsonParseException, IOException {
			Map rootMap = this.createMap(is_order);
			while ((jp.nextToken()) != JsonToken.END_OBJECT) {
			  String namefield = jp.getCurrentName();
		      JsonToken jsonToken = jp.nextToken();
			  if(jsonToken  == JsonToken.START_ARRAY){
				  rootMap.put(namefield,parseArray(jp , is_order));
			  }else if(jsonToken  == JsonToken.START_OBJECT){
				  rootMap.put(namefield, parseObject(jp , is_order));
			  }else{
				  rootMap.put(namefield, jp.getText());
			  }
			}
			
			return rootMap;
		}
		
		/**
		 * A PUB_RES object becomes the PubInfo. Every other field, PUB_RES with any other value
		 * included, goes into the content map, with the same rules as parseObject.
		 */
		private SVCInfo parseSVCObject(JsonParser jp , short is_order) throws JsonParseException, IOException {
			
			// The content map is filled in the loop and set once at the end. If PUB_RES appears
			// twice as an object, the later one replaces the first.
			SVCInfo svcInfo = new SVCInfo(null);
			Map objMap = this.createMap(is_order);
			while ((jp.nextToken()) != JsonToken.END_OBJECT) {
			  String namefield = jp.getCurrentName();
			  JsonToken jsonToken = jp.nextToken();
			  if(namefield.equals("PUB_RES") && jsonToken == JsonToken.START_OBJECT){
			      PubInfo pubInfo = parsePub(jp);
			      svcInfo.setPub_info(pubInfo);
			  }else if(jsonToken  == JsonToken.START_ARRAY){
				  objMap.put(namefield,parseArray(jp , is_order));
			  }else if(jsonToken  == JsonToken.START_OBJECT){
				  objMap.put(namefield, parseObject(jp , is_order));
			  }else{
				  objMap.put(namefield, jp.getText());
			  }
			}
			svcInfo.setContent(objMap);
			
			return svcInfo;
		}
		
		/**
		 * Expects the parser just inside a PUB_RES object whose values are scalars. Only the six
		 * known names are stored, with SOO_ID going to svc_cont_id; other names are ignored.
		 */
		private PubInfo parsePub(JsonParser jp)throws JsonParseException, IOException {
			
			PubInfo pubInfo = new PubInfo();
			while ((jp.nextToken()) != JsonToken.END_OBJECT) {
			     String namefield = jp.getCurrentName();
			     jp.nextToken();
			     if(namefield.equals("TYPE")){
			    	 pubInfo.setType(jp.getText());
			     }else if (namefield.equals("RESULT")){
			    	 pubInfo.setResult(jp.getText());
			     }else if (namefield.equals("SOO_ID")){
			    	 pubInfo.setSvc_cont_id(jp.getText());
			     }else if (namefield.equals("CODE")){
			    	 pubInfo.setCode(jp.getText());
			     }else if (namefield.equals("DESC")){
			    	 pubInfo.setDesc(jp.getText());
			     }else if (namefield.equals("SVC_COUNT_TOTAL")){
			    	 pubInfo.setSvc_count_total(jp.getText());
			     }
			}
			return pubInfo;
		}
		
		
		/**
		 * Every SOO element must be an object; the first element that is not, such as a string,
		 * raises IllegalStateException, which the public overloads report as ParseException. An
		 * empty array gives an empty list.
		 */
		private List parseArrayToMap(JsonParser jp , short is_order)throws JsonParseException, IOException {
			List res = this.createList();
			while (jp.nextToken() != JsonToken.END_ARRAY) {
				 if(jp.getCurrentToken() ==  JsonToken.START_OBJECT){
						res.add(parseSVCObject(jp , is_order));
				 }else{
						throw new IllegalStateException("Unrecognized field '"+jp.getCurrentName()+"'!");
			     }
			}
			return res;
		}
		
		/**
		 * Object elements become maps and any other element is added as its text, so [1,"a"] gives
		 * the list ["1","a"].
		 */
		private List parseArray(JsonParser jp , short is_order)throws JsonParseException, IOException {
			List res = this.createList();
			while (jp.nextToken() != JsonToken.END_ARRAY) {
				 if(jp.getCurrentToken() ==  JsonToken.START_OBJECT){
						res.add(parseObject(jp , is_order));
				 }else{
					 res.add(jp.getText());
			     }
			}
			return res;
		}
		
		/**
		 * Same flow as the stream overload, but it parses a string and uses the HashMap default.
		 */
		@Override
		public Response transform(String json) throws ParseException {
			JsonFactory f = new JsonFactory();
	        JsonParser jp = null;
			try {
				jp = f.createJsonParser(json);
				return transform(jp , DEFAULT_DATA_HAVE_ORDER);
			} catch (Throwable e) {
				throw new ParseException(e);
			}finally{
				if(jp!=null){
					try {
						jp.close();
					} catch (IOException e) {
					}
				}
			}
		}
		
		@Override
		public Response transform(String json, short is_order)
				throws ParseException {
			JsonFactory f = new JsonFactory();
	        JsonParser jp = null;
			try {
				jp = f.createJsonParser(json);
				return transform(jp , is_order);
			} catch (Throwable e) {
				throw new ParseException(e);
			}finally{
				if(jp!=null){
					try {
						jp.close();
					} catch (IOException e) {
					}
				}
			}
		}
	}
	
    /**
     * Runs transform concurrently with no exit condition: each round starts 500 threads, each with
     * its own transformer and input stream over one fixed file, then sleeps four seconds. Failures
     * are only printed.
     */
    public static void main(String[] args) throws IOException {
		
		final String responseFile = "E:/workspace/jetty/workspace/tomcat/src/conf/test/data/response-demo.json";
		boolean f = true;
		while(f){
			int i = 0;
			while(i<500){
				i++;
		        final Thread t = new Thread(){
		        	public void run(){
		        		try {
		        			InputStream is = new FileInputStream(responseFile);
		        			SOAPTransform jsonTools = JSONTransformFactory.newFactory();
		        			jsonTools.transform(is);
		        			is.close();
						} catch (Exception e) {
							e.printStackTrace();
						}
		        	}
		        };
		        t.start();
			}
			try {
				Thread.sleep(4000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		
	}
}
