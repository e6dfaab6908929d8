/*
 * Parses JSON into this subtype, using only the first config given or else the shared default.
 */
package com.zenronix.crm.spec.domain.v2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.ParserConfig;

/**
 * 跨数据中心的请求
 */
public class Request extends com.zenronix.crm.spec.domain.Request {

    public static Request parse4Json_2(String text, ParserConfig... configs) {
        if (configs != null && configs.length > 0) {
            return JSON.parseObject(text, Request.class, configs[0], JSON.DEFAULT_PARSER_FEATURE);
        } else {
            return JSON.parseObject(text, Request.class, DEFAULT_PARSER_CONFIG, JSON.DEFAULT_PARSER_FEATURE);
        }
    }

    /**
     * 以父类型返回 parse4Json_2 的结果
     */
    public static com.zenronix.crm.spec.domain.Request parse4Json(String s, ParserConfig... configs) {
        // The result is still a v2 Request; only its declared type is the base class.
        return parse4Json_2(s, configs);
    }

}
