/*
 * Holds the header of a service message: routing data, the request and service identifiers, and
 * the result type, code, description and reply time. Fields are package-private, so Response in
 * the same package sets the result fields directly, while other code goes through the getters and
 * setters. fastjson maps each property to the key named in its annotation, and fields that have no
 * getter, such as reqTime, monitorExt and dataRoute, are not written out.
 */
package com.zenronix.crm.spec.domain;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 对应的json格式封装：
 * {
 *    "Transaction":{@see Transaction}
 *    "Operation": "Request",
     "isOrder" : "0",
 *    "ActionCode": "0" ,
 *    "TransactionID": "1234567890" ,
 *    "ServiceLevel": "N" ,
 *    "SrcSysID": " ",
 *    "SrcSysSign": " ",
 *    "DstOrgID": " ",
 *    "DstSysID": "000000",
 *    "BusCode": " ",
 *    "ServiceCode": "UCG000019",
 *    "ServiceContractVer": "1.0",
 *    "reqType": "1",
 *    "reqCode": "0000",
 *    "reqDesc": "请求发送成功！",
 *    "monitorExt": "ffsaffas",
 *    "invokeSvcId": "123456",
 * }
 */

public class TcpCont implements Serializable{
    //规章标准数据（路由）
    Transaction transaction;
    /**
     * Annotated fields use the names given here. Those without one keep their Java name.
     */
    @JSONField(name = "Operation")
    String operation;

    String namespaceURI;
    
    @JSONField(name = "isOrder")
    String isOrder;

    @JSONField(name = "ActionCode")
    String actionCode;
    
    @JSONField(name = "TransactionID")
    String transactionID;
    
    @JSONField(name = "ServiceLevel")
    String serviceLevel;
    
    @JSONField(name = "SrcOrgID")
    String srcOrgID;
    
    @JSONField(name = "SrcSysID")
    String srcSysID;
    
    @JSONField(name = "LatnCd")
    String latnCd;
    
    @JSONField(name = "SrcSysSign")
    String srcSysSign;
    
    @JSONField(name = "DstOrgID")
    String dstOrgID;
    
    @JSONField(name = "DstSysID")
    String dstSysID;
    
     /**
      * reqTime and invokeSvcId are primitive longs, so they read as 0 until set and are never
      * null.
      */
     long reqTime;
     
    
    @JSONField(name = "BusCode")
    String busCode;
    
    @JSONField(name = "ServiceCode")
    String serviceCode;
    
    @JSONField(name = "ServiceContractVer")
    String serviceContractVer;
    
     /**
      * The req* fields, monitorExt and dataRoute have no accessors here, so only code in this
      * package reads or writes them.
      */
     String reqType;
    
    String reqCode;
   
    String reqDesc;
    
    String monitorExt;
    
     long invokeSvcId;
    
     DataRoute dataRoute;

    /**
     * Response.setRspTime fills this with the decimal text of a long, not with a formatted time.
     */
    @JSONField(name = "RspTime")
    String rspTime;

    /**
     * The Java names say "res", but the JSON names say "Rsp". Response's res* setters and getters
     * read and write these fields directly. Parsing also takes the "Res" keys that the HTTP
     * codecs and the fixed error replies of SOAPConstants use.
     */
    @JSONField(name = "RspType", alternateNames = "ResType")
    String resType;

    /**
     * Alternate names apply only when parsing, so a message read with "ResCode" is written back as
     * "RspCode".
     */
    @JSONField(name = "RspCode", alternateNames = "ResCode")
    String resCode;

    @JSONField(name = "RspDesc", alternateNames = "ResDesc")
    String resDesc;

    public String getRspTime() {
        return rspTime;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    public void setServiceLevel(String serviceLevel) {
        this.serviceLevel = serviceLevel;
    }

    public void setSrcSysID(String srcSysID) {
        this.srcSysID = srcSysID;
    }

    public void setSrcSysSign(String srcSysSign) {
        this.srcSysSign = srcSysSign;
    }

    public void setDstOrgID(String dstOrgID) {
        this.dstOrgID = dstOrgID;
    }

    public void setDstSysID(String dstSysID) {
        this.dstSysID = dstSysID;
    }

    public void setBusCode(String busCode) {
        this.busCode = busCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setServiceContractVer(String serviceContractVer) {
        this.serviceContractVer = serviceContractVer;
    }

    public void setRspTime(String rspTime) {
        this.rspTime = rspTime;
    }

    /**
     * Without these setters the parser could not fill the non-public result fields.
     */
    public void setResType(String resType) {
        this.resType = resType;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public void setResDesc(String resDesc) {
        this.resDesc = resDesc;
    }

    public String getResType() {
        return resType;
    }

    public String getResCode() {
        return resCode;
    }

    public String getResDesc() {
        return resDesc;
    }

    /**
     * The field starts null and has no setter; only code in this package assigns it.
     */
    public Transaction getTransaction() {
        return transaction;
    }

    public String getOperation() {
        return operation;
    }
    public String getActionCode() {
        return actionCode;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public String getServiceLevel() {
        return serviceLevel;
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

    public String getSrcSysSign() {
        return srcSysSign;
    }

    public String getDstOrgID() {
        return dstOrgID;
    }

    public String getDstSysID() {
        return dstSysID;
    }

    public String getBusCode() {
        return busCode;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getServiceContractVer() {
        return serviceContractVer;
    }
    
    public String getIsOrder() {
        return isOrder;
    }

    
    public void setIsOrder(String order) {
        this.isOrder = order;
    }

    
  public String getLatnCd() {
        return latnCd;
    }

    
    public void setLatnCd(String latnCd) {
        this.latnCd = latnCd;
    }
    
}
