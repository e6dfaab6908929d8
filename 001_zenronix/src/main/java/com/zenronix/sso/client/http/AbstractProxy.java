/*
 * Holds the header values a client proxy stamps onto each outgoing Request, and turns a Request
 * into request bytes. initRequest fills every Request field that is still null from these settings
 * and maps the operation through the properties map. buildRequest then serializes the Request with
 * the writer from JSONWriterFactory, and filterResponseJson trims a reply down to the object that
 * follows ContractRoot. Subclasses read compressThreshold, isOrder and clientCharsetName when
 * sending a request and decoding the reply.
 */
package com.zenronix.sso.client.http;

import com.zenronix.crm.spec.domain.Request;
import com.zenronix.crm.spec.soap.client.SOAPWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.UUID;

/**
 * 客户端的基本属性设置类
 */
public abstract class AbstractProxy {

	/**
	 * 是否压缩数据的判断阈值在Request中设置的key
	 */
	public static final String COMPRESS_THRESHOLD_KEY = "Content_Encoding";

	public static final String CONTENT_LENGTH = "Content_Length";

	/**
	 * 输入的数据类型在Request中设置的key
	 */
	public static final String IN_CONTENT = "In_Content";

	/**
	 * 输出的数据类型在Request中设置的key
	 */
	public static final String OUT_CONTENT = "Out_Content";

	public static final String IN_OUT_CONTENT = "Content";

	/**
	 * 是否压缩数据的阈值默认值
	 */
	public static final Short DEFAULT_NUMBER_VALUE = (short) -1;

	/**
	 * ServiceProxyImpl passes this value unchanged to the response transform. The deprecated
	 * getIs_order and setIs_order read and write this same field.
	 */
	public short isOrder = 1;

	/**
	 * 是否压缩数据的判断阈值
	 */
	private int compressThreshold = DEFAULT_NUMBER_VALUE.shortValue();

	/**
	 * Each proxy instance gets its own writer from JSONWriterFactory.newFactory.
	 */
	private SOAPWriter jsonWriter = JSONWriterFactory.newFactory();

	private Map properties;
	private String serviceLevel;
	private String srcOrgID;
	private String srcSysID;
	private String srcSysSign;

	private String dstOrgID;
	private String dstSysID;

	private String reqType;
	private String reqCode;
	private String reqDesc;

	private String namespaceURI;

	private String operationName;

	private String serviceCode;
	private String serviceContractVer;

	private String clientCharsetName = "UTF-8"; // 当为null时，不设置，使用系统Client的默认字符集
    
	
	
	public short getIsOrder() {
		return isOrder;
	}

	public void setIsOrder(short isOrder) {
		this.isOrder = isOrder;
	}

	@Deprecated
	public short getIs_order() {
		return isOrder;
	}

	@Deprecated
	public void setIs_order(short isOrder) {
		this.isOrder = isOrder;
	}

	public int getCompressThreshold() {
		return compressThreshold;
	}

	/**
	 * The default of -1 (DEFAULT_NUMBER_VALUE) turns compression off. Any other value is the body
	 * size in bytes from which ServiceProxyImpl gzips the request. For example, with 1024 a
	 * 1500-byte body is compressed and a 900-byte body is not.
	 */
	public void setCompressThreshold(int compressThreshold) {
		this.compressThreshold = compressThreshold;
	}

	public String getClientCharsetName() {
		return clientCharsetName;
	}

	public void setClientCharsetName(String clientCharsetName) {
		this.clientCharsetName = clientCharsetName;
	}

	public String getServiceCode() {
		return serviceCode;
	}

	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}

	public String getServiceContractVer() {
		return serviceContractVer;
	}

	public void setServiceContractVer(String serviceContractVer) {
		this.serviceContractVer = serviceContractVer;
	}

	public String getOperationName() {
		return operationName;
	}

	public void setOperationName(String operationName) {
		this.operationName = operationName;
	}

	public String getNamespaceURI() {
		return namespaceURI;
	}

	public void setNamespaceURI(String namespaceURI) {
		this.namespaceURI = namespaceURI;
	}

	public String getReqType() {
		return reqType;
	}

	public void setReqType(String reqType) {
		this.reqType = reqType;
	}

	public String getReqCode() {
		return reqCode;
	}

	public void setReqCode(String reqCode) {
		this.reqCode = reqCode;
	}

	public String getReqDesc() {
		return reqDesc;
	}

	public void setReqDesc(String reqDesc) {
		this.reqDesc = reqDesc;
	}

	public String getServiceLevel() {
		return serviceLevel;
	}

	public void setServiceLevel(String serviceLevel) {
		this.serviceLevel = serviceLevel;
	}

	public String getSrcOrgID() {
		return srcOrgID;
	}

	public void setSrcOrgID(String srcOrgID) {
		this.srcOrgID = srcOrgID;
	}

	public String getSrcSysID() {
		return srcSysID;
	}

	public void setSrcSysID(String srcSysID) {
		this.srcSysID = srcSysID;
	}

	public String getSrcSysSign() {
		return srcSysSign;
	}

	public void setSrcSysSign(String srcSysSign) {
		this.srcSysSign = srcSysSign;
	}

	public String getDstOrgID() {
		return dstOrgID;
	}

	public void setDstOrgID(String dstOrgID) {
		this.dstOrgID = dstOrgID;
	}

	public String getDstSysID() {
		return dstSysID;
	}

	public void setDstSysID(String dstSysID) {
		this.dstSysID = dstSysID;
	}

	/**
	 * getter 和 setter
	 */

	public String getSrcSystem() {
		return srcSysID;
	}

	/**
	 * setSrcSystem and getSrcSystem are aliases that read and write srcSysID.
	 */
	public void setSrcSystem(String srcSystem) {
		this.srcSysID = srcSystem;
	}

	/**
	 * When no map is set, or the map has no non-null entry for the key, the key itself is
	 * returned. An unmapped operation "X" therefore resolves to "X", and a non-null key never
	 * yields null.
	 */
	public Object getProperty(String key) {
		if (properties == null)
			return key;
		Object obj = properties.get(key);
		if (obj == null)
			return key;
		return obj;
	}

	public void setProperties(Map properties) {
		this.properties = properties;
	}

	/**
	 * A value the caller already set on the Request is kept; only null fields are filled from this
	 * proxy's settings.
	 */
	public void initRequest(Request request) {
		// ReqTime is always reset to 0, overwriting any value the caller set.
		request.setReqTime(0L);
		// A single UUID is the default for both ActionCode and TransactionID, so when both are
		// null they receive the same value.
		String uuid = UUID.randomUUID().toString();

		if (request.getActionCode() == null)
			request.setActionCode(uuid);
		if (request.getServiceLevel() == null)
			request.setServiceLevel(this.getServiceLevel());
		if (request.getSrcOrgID() == null)
			request.setSrcOrgID(this.getSrcOrgID());
		if (request.getSrcSysID() == null)
			request.setSrcSysID(this.getSrcSysID());
		if (request.getSrcSysSign() == null)
			request.setSrcSysSign(this.getSrcSysSign());
		if (request.getDstOrgID() == null)
			request.setDstOrgID(this.getDstOrgID());
		if (request.getDstSysID() == null)
			request.setDstSysID(this.getDstSysID());
		if (request.getNamespaceURI() == null)
			request.setNamespaceURI(this.getNamespaceURI());

		// A null operation takes operationName. An operation that is already set is replaced by
		// its mapped value; through getProperty's fallback, an unmapped operation stays as it is.
		if (request.getOperation() == null)
			request.setOperation(this.getOperationName());
		else {
			// for use JSON
			Object service = getProperty(request.getOperation());
			// An empty mapped value is ignored, so the operation is never blanked.
			if (service != null && !"".equals(service))
				request.setOperation((String) service);
		}

		if (request.getTransactionID() == null)
			request.setTransactionID(uuid);
		if (request.getServiceCode() == null)
			request.setServiceCode(this.getServiceCode());
		if (request.getServiceContractVer() == null)
			request.setServiceContractVer(this.getServiceContractVer());
	}

	/**
	 * 从JSON中抽取服务返回数据
	 * 
	 * @param jsonStr
	 *            原始返回的JSON字符串
	 * @return 有效数据的JSON字符串
	 */
	protected String filterResponseJson(String jsonStr) {
		// Null and empty input are returned as they are.
		if (jsonStr == null || "".equals(jsonStr))
			return jsonStr;
		// With {"ContractRoot":{"a":1}}, the search finds the first { after ContractRoot and cuts
		// before the last }, the outer one, which yields {"a":1}. Text without ContractRoot is
		// returned unchanged.
		int i = jsonStr.indexOf("ContractRoot");
		if (i != -1) {
			i = jsonStr.indexOf("{", i);
			jsonStr = jsonStr.substring(i, jsonStr.lastIndexOf("}"));
		}
		return jsonStr;
	}

	public byte[] buildRequest(Request request) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		// The namespace argument is null, and the writer closes its generator, which flushes all
		// output into bos before toByteArray is called.
		jsonWriter.writer(request.getOperation(), request, bos, null);
		try {
			bos.close();
		} catch (IOException ex) {
			// ignore
		}
		return bos.toByteArray();
	}

}
