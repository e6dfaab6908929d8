/*
 * Serialises a Response into the JSON envelope that JSONTransformFactory reads, and writes error
 * envelopes of the same shape. writer() emits the TcpCont header fields and a SvcCont whose SOO
 * array comes from writeArray. writeArray hands SVCInfo elements to writeSVC and Map elements to
 * writeMap, and these three recurse into one another for nested data. Each call builds its own
 * UTF-8 Jackson generator and closes it in finally. Null and empty values are mostly omitted
 * rather than written.
 */
package com.zenronix.crm.soap.internal.server;

import com.zenronix.crm.spec.domain.PubInfo;
import com.zenronix.crm.spec.domain.Response;
import com.zenronix.crm.spec.domain.SVCInfo;
import com.zenronix.crm.spec.soap.exceptions.ParseException;
import com.zenronix.crm.spec.soap.server.SOAPWriter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.stream.FactoryConfigurationError;

import org.codehaus.jackson.JsonEncoding;
import org.codehaus.jackson.JsonFactory;
import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonGenerator;

public class JSONWriterFactory {
	static public SOAPWriter newFactory() throws FactoryConfigurationError {
		return new SoapOutputFactoryImp();
	}
	
	static class SoapOutputFactoryImp implements SOAPWriter {
		static String reg = "[\n-\r]";
		boolean supportReuseInstance = true;

		public SoapOutputFactoryImp() {}

		public void writer(InputStream is, OutputStream os,
				String namespaceURI) throws ParseException {
			// Stream-to-stream writing is not supported and always fails with ParseException.
			throw new ParseException("未实现");
		}

		/**
		 * Writes {"TcpCont":{...},"SvcCont":{"SOO":[...]}}. Null or empty strings are left out of
		 * TcpCont, and RspTime only when set. SvcCont is always present,
		 * and SOO only when there are rows. Failures become ParseException, and the generator is
		 * closed either way.
		 */
		public void writer(Response in, OutputStream out,
				String namespaceURI) throws ParseException {
			JsonFactory f = new JsonFactory();
			JsonGenerator jg = null;	
			try {
				jg = f.createJsonGenerator(out,
						JsonEncoding.UTF8);
				jg.writeStartObject();
				jg.writeObjectFieldStart("TcpCont");
				if(in.getServiceCode()!=null&&!"".equals(in.getServiceCode())){
					jg.writeStringField("ServiceCode",
							in.getServiceCode());
				}
				if(in.getActionCode()!=null&&!"".equals(in.getActionCode())){
					jg.writeStringField("ActionCode", in.getActionCode());
				}		
				if(in.getSrcSysID()!=null&&!"".equals(in.getSrcSysID())){
					jg.writeStringField("SrcSysID", in.getSrcSysID());
				}			
				if(in.getRspTime()!=null){
					jg.writeStringField("RspTime",in.getRspTime());
				}
				if(in.getResCode()!=null&&!"".equals(in.getResCode())){
					jg.writeStringField("ResCode", in.getResCode());
				}
				if(in.getResDesc()!=null&&!"".equals(in.getResDesc())){
					jg.writeStringField("ResDesc", in.getResDesc());
				}
				jg.writeEndObject();
				jg.writeObjectFieldStart("SvcCont");
				// Rows are written only when getRow() is non-null and non-empty; otherwise SvcCont
				// is written as {}.
				if(in.getRow()!=null&&in.getRow().size()>0){
					List list= in.getRow();
					if(list!=null&&list.size()>0){
						jg.writeArrayFieldStart("SOO");
						writeArray(list, jg);
						jg.writeEndArray();
					}
				}
				
				jg.writeEndObject();								

				jg.writeEndObject();
			}catch(Throwable e){
				throw new ParseException(e);
			}finally{
				if(jg!=null)try{jg.close();}catch(IOException e){}
			}
		}
		

		/**
		 * Empty Maps are dropped, so [{}, {"a":"1"}] becomes [{"a":"1"}]. Any element that is
		 * neither an SVCInfo nor a Map is cast to String, so other types fail with
		 * ClassCastException, which writer() reports as ParseException.
		 */
		private void writeArray(List<Map> list, JsonGenerator jg) throws JsonGenerationException, IOException{
			for(int i=0; i < list.size(); i++){
				Object obj = list.get(i);
				if(obj instanceof SVCInfo){
 					 jg.writeStartObject();
 					 writeSVC((SVCInfo)obj, jg);
					 jg.writeEndObject();
 				}else if(obj instanceof Map){
					if(((Map)obj).size()>0){
					   jg.writeStartObject();
					   writeMap((Map)obj, jg);
					   jg.writeEndObject();
					}
 				}else{
 					jg.writeString((String)obj);
 				}
			}
		}
		
		/**
		 * Writes into the object the caller has already opened. A non-null PubInfo always opens
		 * PUB_RES, so one whose fields are all empty yields "PUB_RES":{}. The content Map's
		 * entries follow in the same object.
		 */
		private void writeSVC(SVCInfo svcInfo, JsonGenerator jg) throws JsonGenerationException, IOException{
			PubInfo pubInfo = svcInfo.getPub_info();
			if(pubInfo!=null){
				jg.writeObjectFieldStart("PUB_RES");
				String svc_cont_id = pubInfo.getSvc_cont_id();
				String result = pubInfo.getResult();
				String code      =pubInfo.getCode();
				String desc = pubInfo.getDesc();
				String type       = pubInfo.getType();
				String countTotal = pubInfo.getSvc_count_total();
				if(svc_cont_id!=null&&!"".equals(svc_cont_id)){
					jg.writeStringField("SVC_CONT_ID", svc_cont_id);
				}
				if(result!=null&&!"".equals(result)){
					jg.writeStringField("RESULT", result);
				}
				if(code!=null&&!"".equals(code)){
					jg.writeStringField("CODE", code);
				}
				if(desc!=null&&!"".equals(desc)){
					jg.writeStringField("DESC", desc);
				}
				if(type!=null&&!"".equals(type)){
					jg.writeStringField("TYPE", type);
				}
 				if(countTotal!=null&&!"".equals(countTotal)){
					jg.writeStringField("SVC_COUNT_TOTAL", countTotal);
				}
				jg.writeEndObject();								
			}
			Map obj = svcInfo.getContent();
			if(obj!=null&&obj.size()>0){
			     writeMap(obj, jg);
		    }
 		}
		
		/**
		 * Writes entries into the object that is currently open. Empty maps, empty lists and null
		 * values are left out, and so is a PubInfo (writeSVC writes it as PUB_RES). Other scalars
		 * are written via toString. An SVCInfo value is written
		 * straight into this object, not under its key.
		 */
		private void writeMap(Map map, JsonGenerator jg) throws JsonGenerationException, IOException{
			Set<Map.Entry> entrys = map.entrySet();
			for(Map.Entry entry:entrys){
				if(entry.getValue() instanceof Map){
					if(((Map)entry.getValue()).size()>0){
						jg.writeObjectFieldStart((String)entry.getKey());
						writeMap((Map)entry.getValue(), jg);
						jg.writeEndObject();	
					}
				}else{
					if(entry.getValue() instanceof List){
						if(((List)entry.getValue()).size()>0){
							jg.writeArrayFieldStart((String)entry.getKey());
							writeArray((List)entry.getValue(), jg);
							jg.writeEndArray();	
						}
					}else{
						if(entry.getValue() instanceof SVCInfo){
							SVCInfo svcInfo = (SVCInfo)entry.getValue();
							writeSVC(svcInfo, jg);
						}else{
							Object v = entry.getValue();
							if(v!=null&&!(v instanceof PubInfo)){
							   jg.writeStringField((String)entry.getKey(), entry.getValue().toString());
							}
						}
					}
				}
			}
		}

		/**
		 * ParseException is thrown here without a throws clause, which the compiler allows only
		 * because it is unchecked.
		 */
		@Override
		public void writerErr(OutputStream os, String rescode, String resMsg,
				String characterEncoding, Object detail) {
			JsonFactory f = new JsonFactory();
			JsonGenerator jg = null;	
			try {
				jg = f.createJsonGenerator(os,
						JsonEncoding.UTF8);
				jg.writeStartObject();
				jg.writeObjectFieldStart("TcpCont");							
				// ResType "1" and ResCode are written together, and only when rescode is set.
				if(rescode!=null){
					jg.writeStringField("ResType", "1");
				}					
				if(rescode!=null){
					jg.writeStringField("ResCode", rescode);
				}
				if(resMsg!=null){
					// detail is appended via toString(), so it must be non-null whenever resMsg
					// is; otherwise the call ends in ParseException.
					jg.writeStringField("ResDesc", resMsg+detail.toString());
				}			
				// Local time as 14 digits, from the year down to the second.
				jg.writeStringField("RspTime", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
				jg.writeEndObject();								
				jg.writeEndObject();
			}catch(Throwable e){
				throw new ParseException(e);
			}finally{
				if(jg!=null)try{jg.close();}catch(IOException e){}
			}
		}	
	}	
}
