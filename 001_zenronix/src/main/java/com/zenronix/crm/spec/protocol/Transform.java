/*
 * Contract for converters that turn a text body, with its body id and batch flag, into a map.
 */
package com.zenronix.crm.spec.protocol;

import java.util.Map;

/**
 * 转换器的协议
 */
public interface Transform {

    /**
     * 转换map
     * @param data 当前的数据
     */
    Map<String, Object> transform(String data, String bodyId, boolean isBatch);

    void initialized();

    void destroyed();
}
