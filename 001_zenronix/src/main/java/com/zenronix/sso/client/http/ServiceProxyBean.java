/*
 * Mutable holder for the settings one service proxy needs: a SOAP transform, a target URL, an HTTP
 * client with its socket buffer size, the service header values, and an untyped property map. The
 * setters store exactly what they are given and do no checks. The getters return the stored
 * references. Fields not yet set read as null, or 0 for the buffer size.
 */
package com.zenronix.sso.client.http;

import com.zenronix.crm.spec.soap.client.SOAPTransform;

import java.util.Map;

import org.apache.http.client.HttpClient;

/**
 * Settings of a ServiceProxyImpl, filled by InitServiceHttp.
 */
public class ServiceProxyBean {

	/**
	 * Transform the proxy uses to turn messages into text and back; null until set.
	 */
	private SOAPTransform soapTransform;
	private String url;
	private HttpClient defaultHttpClient;
	/**
	 * Primitive int, so it reads 0 until a setter is called.
	 */
	private int socketBufferSize;
	private String serviceLevel;
	/**
	 * Service header values kept as plain strings; none of them is checked or defaulted here.
	 */
	private String serviceCode;
	private String srcSysID;
	private String serviceContractVer;
	/**
	 * Raw Map, so no key or value types are enforced; getProperties hands back this same
	 * reference, so changes made through it show in the bean.
	 */
	private Map properties;

	public SOAPTransform getSoapTransform() {
		return soapTransform;
	}

	public void setSoapTransform(SOAPTransform soapTransform) {
		this.soapTransform = soapTransform;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public HttpClient getDefaultHttpClient() {
		return defaultHttpClient;
	}

	public void setDefaultHttpClient(HttpClient defaultHttpClient) {
		this.defaultHttpClient = defaultHttpClient;
	}

	public int getSocketBufferSize() {
		return socketBufferSize;
	}

	public void setSocketBufferSize(int socketBufferSize) {
		this.socketBufferSize = socketBufferSize;
	}

	public String getServiceLevel() {
		return serviceLevel;
	}

	public void setServiceLevel(String serviceLevel) {
		this.serviceLevel = serviceLevel;
	}

	public String getServiceCode() {
		return serviceCode;
	}

	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}

	public String getSrcSysID() {
		return srcSysID;
	}

	public void setSrcSysID(String srcSysID) {
		this.srcSysID = srcSysID;
	}

	public String getServiceContractVer() {
		return serviceContractVer;
	}

	public void setServiceContractVer(String serviceContractVer) {
		this.serviceContractVer = serviceContractVer;
	}

	public Map getProperties() {
		return properties;
	}

	public void setProperties(Map properties) {
		this.properties = properties;
	}
}
