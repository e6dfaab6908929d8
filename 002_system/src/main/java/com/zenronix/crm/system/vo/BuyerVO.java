/*
 * Holds a buyer's links to an employee, latn, exchange, site and node positions. Setters for the
 * ids and names store the value and then pass the property name to the inherited pushAttribute,
 * while setNodeSize, setDownNode, setUpNode and setNodeName only store it, so those four never
 * have a name pushed. The fields have no access modifier, so classes in this package can read or
 * write them directly and skip pushAttribute.
 */
package com.zenronix.crm.system.vo;

import com.zenronix.framework.baseclass.ValueObject;



public class BuyerVO extends ValueObject {
    String buyerInfoId;
    String empeeId;
    Long latnId;
    Long exchangeId;
    String exchangeName;
    Long siteId;
    String siteName;
    String creatorId;
    /**
     * downNode and upNode are stored without pushAttribute; the class does not relate them to each
     * other or check their order.
     */
    Long downNode;
    Long upNode;
    String nodeName;
    /**
     * nodeSize is a primitive int, so it reads 0 until set, whereas every other field is an object
     * and reads null.
     */
    int nodeSize;

    public int getNodeSize() {
        return nodeSize;
    }

    public void setNodeSize(int nodeSize) {
        this.nodeSize = nodeSize;
    }

    public Long getSiteId() {
        return siteId;
    }

    public void setSiteId(Long siteId) {
        this.siteId = siteId;
        pushAttribute("siteId");
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
        pushAttribute("siteName");
    }

    public String getExchangeName() {
        return exchangeName;
    }

    public void setExchangeName(String exchangeName) {
        this.exchangeName = exchangeName;
        pushAttribute("exchangeName");
    }

    public String getBuyerInfoId() {
        return buyerInfoId;
    }

    public void setBuyerInfoId(String buyerInfoId) {
        this.buyerInfoId = buyerInfoId;
        pushAttribute("buyerInfoId");
    }

    public String getEmpeeId() {
        return empeeId;
    }

    public void setEmpeeId(String empeeId) {
        this.empeeId = empeeId;
        pushAttribute("empeeId");
    }

    public Long getExchangeId() {
        return exchangeId;
    }

    public void setExchangeId(Long exchangeId) {
        this.exchangeId = exchangeId;
        pushAttribute("exchangeId");
    }

    public Long getLatnId() {
        return latnId;
    }

    public void setLatnId(Long latnId) {
        this.latnId = latnId;
        pushAttribute("latnId");
    }

    public Long getDownNode() {
        return downNode;
    }

    public void setDownNode(Long downNode) {
        this.downNode = downNode;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public Long getUpNode() {
        return upNode;
    }

    public void setUpNode(Long upNode) {
        this.upNode = upNode;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
        pushAttribute("creatorId");
    }

}
