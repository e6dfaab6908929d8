/*
 * Represents a reply message whose header is reached through getTcpCont and whose body is the
 * inherited infoContents list of SVCInfo rows. A reply is built from its Request by
 * createDefaultResponse, or read from JSON text or UTF-8 bytes by parse4Json. The flat accessors
 * for result type, code, description, reply time and rows are hidden from fastjson, so they add no
 * JSON keys of their own while code can still reach those values directly.
 */
package com.zenronix.crm.spec.domain;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.util.IOUtils;

import java.util.List;

/**
 * 对应的json格式封装类
 *
 * {
 *    'tcpCont'   : { @see TcpCont },
 *    'infoContent' : [
 *                          { 第1个表list对应数据 },
 *                          { 第2个表list对应数据 }
 *                    ]
 * }
 *
 */
public class Response extends AbsInfo {

    /**
     * Kept only for old callers; its getter is left out of JSON output, so this value is never
     * written.
     */
    private int rowTotal;

    /**
     * @deprecated disable the field
     */
    @JSONField(serialize = false) @Deprecated
    public int getRowTotal() {
        return rowTotal;
    }

    /**
     * @deprecated disable the field
     */
    @JSONField(serialize = false) @Deprecated
    public void setRowTotal(int rowTotal) {
        this.rowTotal = rowTotal;
    }

    /**
     * 推荐用此方法生成 response
     * @param request 请求包
     * @return 生成的应答包
     */
    public static Response createDefaultResponse(Request request) {
        // Copies only the action code and transaction ID, so the reply carries the same
        // identifiers as its request; result fields and rows are not touched here.
        Response resp =  new Response();
        resp.setActionCode(request.getActionCode());
        resp.setTransactionID(request.getTransactionID());
        return  resp;
    }

    public List<SVCInfo> getAllSVCInfo(String type) {
        return this.infoContents;
    }

    public static Response parse4Json(String text, ParserConfig ... configs) {
        if (configs != null && configs.length > 0) {
            // Only the first ParserConfig is used and any extra ones are ignored. With none,
            // DEFAULT_PARSER_CONFIG applies. The default feature bits let keys with no setter pass.
            return JSON.parseObject(text, Response.class, configs[0], JSON.DEFAULT_PARSER_FEATURE);
        } else {
            return JSON.parseObject(text, Response.class, DEFAULT_PARSER_CONFIG, JSON.DEFAULT_PARSER_FEATURE);
        }
    }

    /**
     * Decodes the bytes as UTF-8, and a null config falls back to the shared default. Any extra
     * features are combined with the default feature bits rather than replacing them, and no parse
     * process is passed.
     */
    public static Response parse4Json(byte[] text, ParserConfig configs, Feature ... features) {
        if (configs != null) {
            return JSON.parseObject(text, IOUtils.UTF8, Response.class, configs, null, JSON.DEFAULT_PARSER_FEATURE, features);
        } else {
            return JSON.parseObject(text, IOUtils.UTF8, Response.class, DEFAULT_PARSER_CONFIG, null, JSON.DEFAULT_PARSER_FEATURE, features);
        }
    }

    /**
     * The parser skips the res* setters, so incoming codes reach only the nested header; these
     * setters write through getDefaultTcpCont, while the getters below go through getTcpCont.
     */
    @JSONField(deserialize = false)
    public void setResCode(String resCode) {
        this.getDefaultTcpCont().resCode = resCode;
    }

    @JSONField(deserialize = false)
    public void setResDesc(String resDesc) {
        this.getDefaultTcpCont().resDesc = resDesc;
    }

    @JSONField(deserialize = false)
    public void setResType(String resType) {
        this.getDefaultTcpCont().resType = resType;
    }

    /**
     * Returns null instead of failing when no header is held; the code is kept out of the output
     * so it appears only inside the header block.
     */
    @JSONField(serialize = false)
    public String getResCode() {
        return this.getTcpCont() == null? null: this.getTcpCont().resCode;
    }

    @JSONField(serialize = false)
    public String getResDesc() {
        return this.getTcpCont() == null? null: this.getTcpCont().resDesc;
    }

    @JSONField(serialize = false)
    public String getResType() {
        return this.getTcpCont() == null? null: this.getTcpCont().resType;
    }

    /**
     * Returns the stored list itself, so a caller's changes show in this reply.
     */
    @JSONField(serialize = false)
    public List<SVCInfo> getRow() {
        return this.infoContents;
    }

    @JSONField(serialize = false)
    public String getRspTime() {
        return this.getTcpCont() == null? null: this.getTcpCont().rspTime;
    }

    /**
     * Stores the raw list as given, with no check that its elements are SVCInfo; getRow then
     * returns that same list.
     */
    @JSONField(deserialize = false)
    public void setRow(List row) {
        this.infoContents = row;
    }

    /**
     * A null argument becomes the text "null" because String.valueOf picks its Object overload;
     * 1234L becomes "1234".
     */
    @JSONField(deserialize = false)
    public void setRspTime(Long rspTime) {
        this.getDefaultTcpCont().rspTime = String.valueOf(rspTime);
    }

    /**
     * Always reports an uncompressed body and is kept out of the JSON.
     */
    @JSONField(serialize = false)
    public boolean isCompress() {
      return false;
    }
}
