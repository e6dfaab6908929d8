/*
 * Collects the string keys, default values and prebuilt fragments shared by the SOAP and JSON
 * message code. These include element and field names for request and response bodies, header
 * transaction names, content types, the SOAP 1.2 envelope wrapper, ready-made JSON error replies
 * and charset names. Because it extends the standard javax.xml.soap.SOAPConstants, any type that
 * implements or references it also sees the standard SOAP namespace and protocol constants under
 * the same name.
 */
package com.zenronix.crm.spec.soap;

import java.text.SimpleDateFormat;
import java.util.Date;

public interface SOAPConstants extends javax.xml.soap.SOAPConstants {

	String M_FN_BODY_METHOD_REQUEST = "invoke";
	String M_FN_BODY_METHOD_RESPONSE = "response";
	String XMLNS_CRM_RESPONSE = "crm:response";
	String M_FN_BODY_SERIAL_ID = "serialId";
	String M_FN_BODY_FROM = "srcSystem";
	String M_FN_BODY_SERVICE_ID = "InvokeSvcId";
	String M_FN_BODY_SEND_TIME = "sendTime";
	String M_FN_BODY_REGION_CD = "regionCd";
	String M_FN_BODY_SKIP_RESULTS = "skipResults";
	String M_FN_BODY_MAX_RESULTS = "maxResults";
	String M_FN_BODY_MONITOR_EXT = "monitorExt";
	String M_FN_BODY_CONTENT = "infoContent";
	String M_FN_BODY_CONTENT_ROW = "row";
	String M_FN_BODY_CONTENT_TYPE = "type";
	String M_FN_BODY_CONTENT_TYPE_ARRAY = "array";
	String M_FN_BODY_CONTENT_TYPE_STRUCT = "struct";

	String M_FN_BODY_ROW_TOTAL = "rowTotal";
	String M_FN_BODY_RETURN_CD = "returnCd";
	String M_FN_BODY_RETURN_MSG = "returnMsg";
	/**
	 * Default error code, embedded as ResCode in each of the four JSON error replies below.
	 */
	String M_FN_BODY_RETURN_DEFAULT_ERROR_CD = "DIC-ERR：00000001";

	String CALL_SERVICE_MSG="调用服务错误";
	
	/**
	 * Return codes: "0" for success and "1" for failure. The JSON error replies set ResType to the
	 * same "1".
	 */
	String M_FN_HTTP_RETURN_SUCCESS_CODE = "0";
	String M_FN_HTTP_RETURN_FAILED_CODE = "1";
	/**
	 * The four error replies share one TcpCont shape and differ only in ResDesc. They are not
	 * compile-time constants, so each RspTime is formatted once, when the interface is
	 * initialized, and every later read returns that same text.
	 */
	String M_FN_HTTP_RETURN_ERROR_JSON = "{\"TcpCont\":{\"ResCode\":\""+M_FN_BODY_RETURN_DEFAULT_ERROR_CD+"\",\"ResType\":\"1\",\"ResDesc\":\"service does not exist\""+",\"RspTime\":\""+new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())+"\"}}";
	String M_FN_HTTP_RETURN_ERROR_JSON_ZIP = "{\"TcpCont\":{\"ResCode\":\""+M_FN_BODY_RETURN_DEFAULT_ERROR_CD+"\",\"ResType\":\"1\",\"ResDesc\":\"response data decompress error\""+",\"RspTime\":\""+new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())+"\"}}";
	String M_FN_HTTP_RETURN_ERROR_JSON_CONVERSION = "{\"TcpCont\":{\"ResCode\":\""+M_FN_BODY_RETURN_DEFAULT_ERROR_CD+"\",\"ResType\":\"1\",\"ResDesc\":\"response data code conversion error\""+",\"RspTime\":\""+new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())+"\"}}";
	String M_FN_HTTP_RETURN_ERROR_JSON_NULL = "{\"TcpCont\":{\"ResCode\":\""+M_FN_BODY_RETURN_DEFAULT_ERROR_CD+"\",\"ResType\":\"1\",\"ResDesc\":\"response data is null\""+",\"RspTime\":\""+new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())+"\"}}";

	String M_SOAP_PROTOCOL_CONTENT_TYPE = "Content-Type";
	String M_SOAP_PROTOCOL_HEADER = "Header";
	String M_SOAP_PROTOCOL_BODY = "Body";

	String M_SOAP_PROTOCOL_HEADER_TRANSACTION = "Transaction";
	String M_SOAP_PROTOCOL_HEADER_TRANSACTION_ACTOR = "actor";
	String M_SOAP_PROTOCOL_HEADER_TRANSACTION_TS_KEY = "transactionKey";
	String M_SOAP_PROTOCOL_HEADER_TRANSACTION_ACTION = "action";
	String M_SOAP_PROTOCOL_HEADER_TRANSACTION_OPERATIONS = "operations";
	String M_SOAP_PROTOCOL_HEADER_TRANSACTION_OPERATIONS_COUNT = "count";
	String M_SOAP_PROTOCOL_HEADER_TRANSACTION_OPERATIONS_SERIALNO = "serialNo";

	/**
	 * Content types keyed by SOAP version: the SOAP 1.2 one is application/soap+xml and the 1.1
	 * one here is application/xml.
	 */
	String M_SOAP12_PROTOCOL_CONTENT_TYPE_XML = "application/soap+xml";
	String M_SOAP11_PROTOCOL_CONTENT_TYPE_XML = "application/xml";
	String M_SOAP_PROTOCOL_ACCEPT_CONTENT_TYPE = "Accept";
	String M_SOAP12_XMLNS_SOAP_ENV = "http://www.w3.org/2003/05/soap-envelope";

	/**
	 * Opening half of a SOAP 1.2 envelope, ending just inside Body. A payload placed between this
	 * and M_SOAP12_PROTOCOL_FOOT, which closes Body and then Envelope, yields a complete document.
	 * It declares the SOAP-ENV, xs and xsi prefixes that the payload may use, for example with
	 * xsi:type.
	 */
	String M_SOAP12_PROTOCOL_HEAD = "<?xml version=\"1.0\" encoding=\"utf-8\" ?>"
			+
			"<SOAP-ENV:Envelope xmlns:SOAP-ENV=\"http://www.w3.org/2003/05/soap-envelope\" "
			+
			"xmlns:xs=\"http://www.w3.org/2001/XMLSchema\" " +
			"xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">" +
			"<SOAP-ENV:Body>";

	String M_SOAP12_PROTOCOL_FOOT = "</SOAP-ENV:Body>" +
			"</SOAP-ENV:Envelope>";

	String M_SOAP_CRM_NAME_SPACE_PREFIX = "http://www.vendor.example/xmlns/crm2/schema/";
	String M_FN_BODY_CONTENT_XSI_TYPE = "xsi:type";
	String M_SOAP12_XMLNS_XSI = "http://www.w3.org/2001/XMLSchema-instance";

	/**
	 * Element names of the contract tree: TcpCont carries routing and result fields, SvcCont holds
	 * the SOO list, and each SOO entry holds PUB_REQ or QRY_REQ and their replies. AbstractFilter
	 * spells several of these names out as literals, so its login request uses the same keys.
	 */
	String M_FN_BODY_SVC_CONT = "SOO";
	String M_FN_BODY_SVC_CONT_ROOT = "SvcCont";
	String M_SOAP_BODY_CONTRACT_ROOT = "ContractRoot";
	String M_SOAP_BODY_SVC_CONT_ID = "SOO_ID";
	/**
	 * Fallback values for SOO_ID and SVC_CONT_VER when a message supplies none.
	 */
	String M_SOAP_BODY_DEFAULT_SVC_CONT_ID = "8801";
	String M_SOAP_BODY_SVC_CONT_VER = "SVC_CONT_VER";
	String M_SOAP_BODY_DEFAULT_SVC_CONT_VER = "1.0";
	String M_SOAP_BODY_PUB_REQ = "PUB_REQ";
	String M_SOAP_BODY_QRY_REQ = "QRY_REQ";
	String M_SOAP_BODY_QRY_TYPE = "QRY_TYPE";
	String M_SOAP_BODY_QRY_TYPE_TYPECD = "TYPE_CD";
	String M_SOAP_BODY_QRY_TYPE_PARAM = "PARAM";
	String M_SOAP_BODY_QRY_TYPE_PARAM_CD = "PARAM_CD";
	String M_SOAP_BODY_QRY_TYPE_PARAM_VALUE = "PARAM_VALUE";
	String M_SOAP_BODY_PAGE_INDEX = "PAGE_INDEX";
	String M_SOAP_BODY_PAGE_SIZE = "PAGE_SIZE";
	String M_SOAP_BODY_FIELD = "FIELD";
	String M_SOAP_BODY_PUB_RES = "PUB_RES";
	String M_SOAP_BODY_QRY_RES = "QRY_RES";
	String M_SOAP_BODY_TOTAL_COUNT = "TOTAL_COUNT";
	String M_SOAP_BODY_RESULT = "RESULT";
	String M_SOAP_BODY_CODE = "CODE";
	String M_SOAP_BODY_DESC = "DESC";
	String M_SOAP_BODY_SVC_COUNT_TOTAL = "SVC_COUNT_TOTAL";
	String M_SOAP_BODY_TYPE = "TYPE";
	/**
	 * TcpCont routing and result fields. RspTime, as written in the JSON replies above, uses the
	 * 14-digit yyyyMMddHHmmss pattern.
	 */
	String M_FN_BODY_REQ_TIME = "ReqTime";
	String M_SOAP_BODY_RSP_TIME = "RspTime";
	String M_FN_BODY_DST_SYS_ID = "DstSysID";
	String M_FN_BODY_DST_ORG_ID = "DstOrgID";
	String M_FN_BODY_SRC_SYS_SIGN = "SrcSysSign";
	String M_FN_BODY_SRC_SYS_ID = "SrcSysID";
	String M_FN_BODY_SRC_ORG_ID = "SrcOrgID";
	String M_FN_BODY_SERVICE_LEVEL = "ServiceLevel";
	String M_FN_BODY_TRANSACTION_ID = "TransactionID";
	String M_FN_BODY_ACTION_CODE = "ActionCode";
	String M_SOAP_BODY_TCP_CONT = "TcpCont";
	String M_FN_BODY_CONTENT_REQUEST = "Request";
	String M_SOAP_BODY_BUS_CODE="BusCode";
	String M_SOAP_BODY_SERVICE_CODE="ServiceCode";
	String M_SOAP_BODY_SERVICE_CONTRACTVER="ServiceContractVer";
	String M_SOAP_BODY_REQ_TYPE="ReqType";
	String M_SOAP_BODY_REQ_CODE="ReqCode";
	String M_SOAP_BODY_REQ_DESC="ReqDesc";
	String M_SOAP_BODY_RES_TYPE="ResType";
	String M_SOAP_BODY_RES_CODE="ResCode";
	String M_SOAP_BODY_RES_DESC="ResDesc";

	/**
	 * Charset names in the form that Java's standard charset lookup accepts.
	 */
	String CHARACTER_SET_ENCODING_UTF8 = "UTF-8";
	String CHARACTER_SET_ENCODING_GB18030 = "GB18030";

}
