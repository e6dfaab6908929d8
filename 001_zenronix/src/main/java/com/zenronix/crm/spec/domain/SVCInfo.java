/*
 * A map of one service's data in which the "PUB_REQ" entry holds a PubInfo that the pub_info field
 * mirrors. The put override keeps entry and field in step, turning a plain map under that key into
 * a PubInfo. The paging, dsKey, count and id accessors all read or write through pub_info, so each
 * one throws while it is null.
 */
package com.zenronix.crm.spec.domain;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.HashMap;
import java.util.Map;

/**
 * 服务之间的数据体封装， 对应json格式为
 * {
 *     "PUB_REQ" : 对应返回值的publicInfo中的数据
 *     "CONTENT" : [ { xxx, xxx },  { xxx,xxx }, ... ]
 * }
 */
public class SVCInfo extends HashMap {

    /**
     * Refers to the same object as the "PUB_REQ" entry, so changes made by setPaging, setDsKey and
     * the other setters also show in the map.
     */
    public PubInfo pub_info;

    @Deprecated
    public PubInfo getPub_info() {
        return  pub_info;
    }

    @Deprecated @JSONField(name="PUB_REQ")
    public void setPub_info(PubInfo pubInfo) {
        this.pub_info = pubInfo;
        this.put("PUB_REQ", this.pub_info);
    }

    /**
     * The argument must not be null, because put treats null as a plain map and fails when it
     * reads TYPE from it.
     */
    public void setPubInfo(PubInfo pubInfo) {
        // Also writes the map entry, as setPub_info does, so serializing the map carries it.
        this.pub_info = pubInfo;
        this.put("PUB_REQ", this.pub_info);
    }

    @Override
    public Object put(Object key, Object value) {
        // Only the "PUB_REQ" key is handled specially; any other key is stored unchanged.
        if ("PUB_REQ".equals(key)) {
            // A plain map is turned into a PubInfo; TYPE, PAGE_INDEX and PAGE_SIZE must be strings
            // or the casts fail. For example, {"TYPE":"q","PAGE_SIZE":"20"} gives type "q" and
            // page size "20", while the page index keeps whatever PubInfo starts with.
            if (!(value instanceof PubInfo)) {
                this.pub_info = new PubInfo();
                Map tmp = (Map) value;
                pub_info.setType((String)tmp.get("TYPE"));
                // some service include pageIndex & pageSize, some do not
                Object obj = tmp.get("PAGE_INDEX");
                if (obj != null) {
                    pub_info.setPageIndex((String) obj);
                }
                obj = tmp.get("PAGE_SIZE");
                if (obj != null) {
                    pub_info.setPageSize((String) obj);
                }
                // Returns here so that the built PubInfo, not the raw map, is stored under the
                // key.
                return super.put(key, pub_info);
            } else {
                this.pub_info = (PubInfo) value;
            }
        }
        return super.put(key, value);
    }

    /**
     *  设定分页, 用于自动分页.
     */
    public void setPaging(String pageSize, String pageIndex) {
        // Takes the size first and the index second, and pub_info must already exist.
        this.pub_info.setPageSize(pageSize);
        this.pub_info.setPageIndex(pageIndex);
    }

    /**
     * 返回分页大小
     */
    public String getPageSize() {
        return this.pub_info.getPageSize();
    }

    /**
     *  获取外围系统的的服务名
     */
    public String getSooName() {
        return pub_info.getType();
    }

    /**
     *  返回页码
     */
    public String getPageIndex() {
        return pub_info.getPageIndex();
    }

    /**
     * Returns this map itself, with the "PUB_REQ" entry included.
     */
    @Deprecated
    public Map getContent() {
        return this;
    }

    public void setContent(Map content) { this.putAll(content); }

    /**
     * Leaves pub_info null until a "PUB_REQ" entry is put.
     */
    @Deprecated
    public SVCInfo() {
    }


    public SVCInfo(String sooName) {
        // With a null name, neither pub_info nor the "PUB_REQ" entry is made.
        if (sooName == null) {
            return;
        }
       this.pub_info = new PubInfo();
       pub_info.setType(sooName);
       put("PUB_REQ", pub_info);
    }

    @Deprecated
    public SVCInfo(PubInfo pub_info, Map content) {
        // The put after putAll makes the entry and the field refer to the same PubInfo; a null
        // pub_info fails there, as it does in setPubInfo.
        this.pub_info = pub_info;
        this.putAll(content);
        put("PUB_REQ", this.pub_info);
    }

    /**
     * 获取dsKey
     */
    public String getDsKey() {
        return pub_info.getDsKey();
    }

    /**
     * 设定dsKey
     * @param dsKey 设定dsKey
     */
    public void setDsKey(String dsKey) {
        this.pub_info.setDsKey(dsKey);
    }

    /**
     * 获取对应的总数
     */
    public String getSvcCountTotal() {
        return pub_info.getSvcCountTotal();
    }

    public void setSvcCountTotal(String svcCountTotal) {
        this.pub_info.setSvcCountTotal(svcCountTotal);
    }

    /**
     * 获取本services的id
     */
    public String getSooId() {
        return pub_info.getSvcContId();
    }

    /**
     * 设定本services的id
     */
    public void setSooId(String svcContId) {
        this.pub_info.setSvcContId(svcContId);
    }

}
