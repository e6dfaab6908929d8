/*
 * Posts a request body to a URL and hands the response entity to a caller-supplied Processor,
 * whose return value becomes the result of send(). The host and path parsed from each distinct URL
 * string are cached in two concurrent maps, so repeated calls to the same URL skip parsing. Each
 * send() takes a client from the shared HttpClientFactory, so pooling depends on that factory
 * having been started.
 */
package com.zenronix.crm.soap.internal.http;

import com.zenronix.crm.soap.http.HttpClient;
import com.zenronix.crm.soap.http.Processor;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.http.HttpEntity;
import org.apache.http.HttpException;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.AbstractHttpEntity;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.InputStreamEntity;

public class PostHttpClient implements
		HttpClient {
	HttpClientFactory httpClientFactory;
	Map<String, HttpHost> httpPostMap = new ConcurrentHashMap();
	Map<String, String> urlMap = new ConcurrentHashMap();
	public PostHttpClient(HttpClientFactory httpClientFactory){
		this.httpClientFactory = httpClientFactory;
	}
	public Object send(Object xml, String url,
			Processor processor) throws HttpException, IOException {
	    AbstractHttpEntity requestEntity;
		
		// Length -1 marks the stream body's length as unknown. The stream is read during
		// execute(), not here.
		if(xml instanceof InputStream){
			InputStream is = ((InputStream)xml);
			requestEntity = new InputStreamEntity(is, -1); 
		}else if(xml instanceof byte[]){
		    requestEntity
			 =new ByteArrayEntity((byte[])xml); 
		}else{
		    // Any other object is sent as its toString() text, encoded with the platform default
		    // charset.
		    requestEntity
			 =new ByteArrayEntity(xml.toString().getBytes()); 		
		}
		
		org.apache.http.client.HttpClient httpclient = httpClientFactory.createHttpClient();

		HttpHost httpHost = httpPostMap.get(url);
		String path = urlMap.get(url);
		if(httpHost==null){
		  // A URL without a port gives -1, which HttpClient takes as the scheme's default port.
		  URL parsed = new URL(url);
		  httpHost = new HttpHost(parsed.getHost(), parsed.getPort(), parsed.getProtocol()); 
		  path = parsed.getFile();
		  httpPostMap.put(url, httpHost);
		}
		// Runs when the host was cached but the path was not. The path is what follows the host
		// and port, "/svc/x" for "http://host:8080/svc/x", or "" when nothing follows.
		if(path==null){
		    path = new URL(url).getFile();
		    urlMap.put(url, path);
		}
	  
		HttpPost httpPost = new HttpPost(path);
		httpPost.setEntity(requestEntity);                       
		// Lets the processor adjust the request, for example by adding headers, after the entity
		// is set and before it is sent.
		processor.before(httpPost);

        HttpResponse hresp = httpclient.execute(httpHost, httpPost);                 
        HttpEntity entity = hresp.getEntity();		
		return processor.excute(entity);
	}

   org.apache.http.client.HttpClient httpClient = null;

	/**
	 * Lazily builds one client and keeps it. The method is synchronized so that concurrent first
	 * calls create only one client.
	 */
	private synchronized org.apache.http.client.HttpClient getHttpClient() {
		if(httpClient==null){
			httpClient = httpClientFactory.createHttpClient();
		}
		return httpClient;
	}

}
