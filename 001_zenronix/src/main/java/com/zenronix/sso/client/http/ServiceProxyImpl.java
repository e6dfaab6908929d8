/*
 * Sends a Request to the configured URL as an HTTP POST and converts the reply into a Response.
 * invoke fills defaults through initRequest, sets the service code from the properties map,
 * serializes the Request with buildRequest, gzips the body once it reaches compressThreshold, and
 * posts it. When the request was compressed, the reply is gunzipped before filterResponseJson
 * trims it and the SOAPTransform converts it. The inherited init must run before invoke, because
 * the POST path and host come from getUrl and getHttpHost, which return only what init computed.
 */
package com.zenronix.sso.client.http;

import com.zenronix.crm.soap.internal.client.JSONTransformFactory;
import com.zenronix.crm.spec.domain.Request;
import com.zenronix.crm.spec.domain.Response;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Client call the server，Encapsulate the relatedfunction.<br>
 * For use: The user is responsible for handling these exceptions.
 *
 */
public class ServiceProxyImpl extends AbsHttpClient implements IServiceProviderProxy {

	private static final Logger logger = LoggerFactory.getLogger(ServiceProxyImpl.class);

	/**
	 * The URL-only constructor uses fixed defaults and a new DefaultHttpClient. Its properties map
	 * maps TUX_CRM_ODM_QUERYR only to itself.
	 */
	public ServiceProxyImpl(String url) {
		setSOAPTransform(JSONTransformFactory.newFactory());
		this.setUrl(url);
		this.setClient(new DefaultHttpClient());
		this.setSocketBufferSize(30000);
		this.setServiceLevel("2");
		this.setServiceCode("TUX_CRM_ODM_QUERYR");
		this.setSrcSysID("34523if");
		this.setServiceContractVer("000002");
		Map<String, String> properties = new HashMap<String, String>(0);
		properties.put("TUX_CRM_ODM_QUERYR", "TUX_CRM_ODM_QUERYR");
		this.setProperties(properties);
	}

	/**
	 * The bean constructor leaves compressThreshold at -1, so requests built through it are sent
	 * uncompressed unless setCompressThreshold is called.
	 */
	public ServiceProxyImpl(ServiceProxyBean serviceProxyBean) {
		this.setSOAPTransform(serviceProxyBean.getSoapTransform());
		this.setUrl(serviceProxyBean.getUrl());
		this.setClient(serviceProxyBean.getDefaultHttpClient());
		this.setSocketBufferSize(serviceProxyBean.getSocketBufferSize());
		this.setServiceLevel(serviceProxyBean.getServiceLevel());
		this.setServiceCode(serviceProxyBean.getServiceCode());
		this.setSrcSysID(serviceProxyBean.getSrcSysID());
		this.setServiceContractVer(serviceProxyBean.getServiceContractVer());
		this.setProperties(serviceProxyBean.getProperties());
	}

	/**
	 * 另外有资源需要释放,可以扩展
	 */
	@Override
	public void destroy() {
	}

	@Override
	public Response invoke(String service, Request request) {
		// The service argument replaces any operation already on the request, so initRequest's
		// mapping applies to it.
		request.setOperation(service);
		this.initRequest(request);
		//多配置一個，就是根據服務注冊來的
		request.setServiceCode((String) this.getProperty(service));
		byte[] value = this.buildRequest(request);
		short iscompress = 0;
		// The threshold check runs only when the threshold is not -1. With a threshold of 0, every
		// body is compressed.
		if (this.getCompressThreshold() != DEFAULT_NUMBER_VALUE.shortValue() && value.length >= this.getCompressThreshold()) {
			iscompress = 1;
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			GZIPOutputStream gop = null;
			try {
				gop = new GZIPOutputStream(out);
				gop.write(value);
				gop.finish();
				value = out.toByteArray();
			} catch (Throwable ex) {
				ex.getMessage();
				//continue throws InvokeException.
				throw new InvokeException(ex);
			} finally {
				try {
					gop.close();
				} catch (IOException ex) {
					ex.printStackTrace();
				}
				try {
					out.close();
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}
		}
		String strResponse = null;
		try {
			// When the body is compressed, this debug line logs the gzip bytes rather than JSON
			// text.
			if (logger.isDebugEnabled()) logger.debug(new String(value));
			HttpPost httpPost = new HttpPost(getUrl());
			ByteArrayEntity myEntity = new ByteArrayEntity(value);
			httpPost.setEntity(myEntity);
			HttpResponse hresp = client.execute(getHttpHost(), httpPost);
			// Whether the reply is gunzipped depends only on whether this request was compressed,
			// not on any response header.
			if (iscompress != 1) {
				strResponse = EntityUtils.toString(hresp.getEntity(), this.getClientCharsetName() == null ? "UTF-8" : this.getClientCharsetName());
				if (logger.isDebugEnabled()) logger.debug(strResponse);
				strResponse = this.filterResponseJson(strResponse);
				return jsonTools.transform(strResponse, this.getIsOrder());
			} else {
				byte[] json = EntityUtils.toByteArray(hresp.getEntity());
				GZIPInputStream gzip = null;
				try {
					gzip = new GZIPInputStream(new ByteArrayInputStream(json));
					strResponse = this.inputStream2String(gzip);
					gzip.close();
					if (logger.isDebugEnabled()) logger.debug(strResponse);
					strResponse = this.filterResponseJson(strResponse);
					return jsonTools.transform(strResponse, this.getIsOrder());
				} catch (Throwable ex) {
					try {
						if (gzip != null) gzip.close();
					} catch (IOException ex2) {
						ex2.printStackTrace();
					}
					logger.error(ex.getMessage());
					throw new InvokeException(ex);
				}
			}
		} catch (Throwable ex) {
			// Every failure is logged and wrapped in a new InvokeException. This includes the
			// InvokeException thrown by the inner catch, so its cause may itself be an
			// InvokeException.
			logger.error(ex.getMessage());
			throw new InvokeException(ex);
		}
	}

}
