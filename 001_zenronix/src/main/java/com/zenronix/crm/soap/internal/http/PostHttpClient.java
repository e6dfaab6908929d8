package com.zenronix.crm.soap.internal.http;

import com.zenronix.crm.soap.http.HttpClient;
import com.zenronix.crm.soap.http.Processor;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpException;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.AbstractHttpEntity;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.InputStreamEntity;

/**
 * POSTs a payload to a URL and passes the response entity to a Processor, whose result is
 * returned.
 */
public class PostHttpClient implements
		HttpClient {
	HttpClientFactory httpClientFactory;
	Map<String, HttpHost> httpPostMap = new HashMap();
	Map<String, String> urlMap = new HashMap();
	public PostHttpClient(HttpClientFactory httpClientFactory){
		this.httpClientFactory = httpClientFactory;
	}
	public Object send(Object xml, String url,
			Processor processor) throws HttpException, IOException {
	    AbstractHttpEntity myEntity =null;	
	    Object requestEntity;
		
		if(xml instanceof InputStream){
			InputStream is = ((InputStream)xml);
			// Length -1 tells HttpClient the stream length is unknown, so the body is streamed
			// instead of sized up front.
			requestEntity = new InputStreamEntity(is, -1); 
		}else if(xml instanceof byte[]){
		    requestEntity
			 =new ByteArrayEntity((byte[])xml); 
		}else{
		    // Any other payload is sent as its toString(), encoded with the platform default
		    // charset.
		    requestEntity
			 =new ByteArrayEntity(xml.toString().getBytes()); 		
		}
		
		org.apache.http.client.HttpClient httpclient = httpClientFactory.createHttpClient();

		HttpHost httpHost = httpPostMap.get(url);
		String path = urlMap.get(url);
		int star = 0;
		if(httpHost==null){
		  int end = url.indexOf("://");
		  String scheme = url.substring(0, end);
		  star = end + 3;
		  end = url.indexOf(":", star);
		  String ip = url.substring(star, end);
		  star = end + 1;
		  end = url.indexOf("/", star);
		  int port = Integer.valueOf(url.substring(star, end));
		
		  httpHost = new HttpHost(ip, port, scheme); 
		  path = url.substring(end);
		  httpPostMap.put(url, httpHost);
		}
		// Runs when the host was cached but the path was not. The path starts at the first slash
		// after "://", giving "/svc/x" in the example above.
		if(path==null){
			star = url.indexOf("://");
		    star = url.indexOf("/", star+3);
		    path = url.substring(star);
		    urlMap.put(url, path);
		}
	  
		HttpPost httpPost = new HttpPost(path);
		httpPost.setEntity(((HttpEntity)requestEntity));                       
		// before() runs after the body is attached and before execute, so the processor can still
		// add headers or replace the entity.
		processor.before(httpPost);

        HttpResponse hresp = httpclient.execute(httpHost, httpPost);                 
        HttpEntity entity = hresp.getEntity();		
		Object obj  = processor.excute(entity);       

		return obj;
	}

   org.apache.http.client.HttpClient httpClient = null;

	private synchronized org.apache.http.client.HttpClient getHttpClient() {
		if(httpClient==null){
			httpClient = httpClientFactory.createHttpClient();
		}
		return httpClient;
	}

}
