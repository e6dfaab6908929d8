/*
 * Extends the envelope with request-side header fields: request time, monitor extension, and the
 * requester's type, code and description. Each field is read and written through the shared
 * TcpCont, like the base accessors. The parse4Json entry points build a Request from JSON text or
 * from UTF-8 bytes.
 */
package com.zenronix.crm.spec.domain;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.util.IOUtils;

/**
 *
 * ESB描述消息体<br>
 * 用于标识消息要调用的服务等信息
 *
 */
public class Request extends AbsInfo {

    // 发送请求的时间戳毫秒
    @JSONField(serialize = false)
    public long getReqTime() {
        // Returns 0 when no header has been set or parsed.
        return this.getTcpCont() == null ? 0 : getTcpCont().reqTime;
    }

    // 发送请求的时间戳毫秒
    @JSONField(deserialize = false)
    public void setReqTime(long reqTime) {
        getDefaultTcpCont().reqTime = reqTime;
    }

    // 轨迹丰富内容
    @JSONField(serialize = false)
    public String getMonitorExt() {
        return this.getTcpCont() == null ? null : getTcpCont().monitorExt;
    }

    // 轨迹丰富内容
    @JSONField(deserialize = false)
    public void setMonitorExt(String monitorExt) {
        getDefaultTcpCont().monitorExt = monitorExt;
    }

    // 请求方别名编码
    @JSONField(serialize = false)
    public String getReqType() {
        return this.getTcpCont() == null ? null : getTcpCont().reqType;
    }

    // 请求方别名编码
    @JSONField(deserialize = false)
    public void setReqType(String reqType) {
        getDefaultTcpCont().reqType = reqType;
    }

    // 请求方编码
    @JSONField(serialize = false)
    public String getReqCode() {
        return this.getTcpCont() == null ? null : getTcpCont().reqCode;
    }

    // 请求方编码
    @JSONField(deserialize = false)
    public void setReqCode(String reqCode) {
        getDefaultTcpCont().reqCode = reqCode;
    }

    // 请求方声明内容
    @JSONField(serialize = false)
    public String getReqDesc() {
        return this.getTcpCont() == null ? null : getTcpCont().reqDesc;
    }

    // 请求方声明内容
    @JSONField(deserialize = false)
    public void setReqDesc(String reqDesc) {
        getDefaultTcpCont().reqDesc = reqDesc;
    }

    static public Request parse4Json(String text, ParserConfig... configs) {
        if (configs != null && configs.length > 0) {
            // Only the first config is used. A supplied config replaces DEFAULT_PARSER_CONFIG, so
            // the SVCInfo and PubInfo deserializers registered there apply only if that config
            // carries them too.
            return JSON.parseObject(text, Request.class, configs[0], JSON.DEFAULT_PARSER_FEATURE);
        }
        return JSON.parseObject(text, Request.class, DEFAULT_PARSER_CONFIG, JSON.DEFAULT_PARSER_FEATURE);
    }

    static public Request parse4Json(byte[] text, ParserConfig configs, Feature... features) {
        if (configs != null) {
            // Decodes the bytes as UTF-8. A null config falls back to DEFAULT_PARSER_CONFIG, and
            // any extra features are added to fastjson's default parser features.
            return JSON.parseObject(text, IOUtils.UTF8, Request.class, configs, null, JSON.DEFAULT_PARSER_FEATURE, features);
        }
        return JSON.parseObject(text, IOUtils.UTF8, Request.class, DEFAULT_PARSER_CONFIG, null, JSON.DEFAULT_PARSER_FEATURE, features);
    }

}
