/*
 * Query object for buyer lookups by buyer info ID, employee, latn, exchange and creator. Each
 * setter assigns its field and then pushes that field's name, so only fields set through setters
 * are recorded.
 */
package com.zenronix.crm.system.qo;

import com.zenronix.framework.baseclass.QueryObject;

public class BuyerQO extends QueryObject {
  String buyerInfoId;
  String empeeId;
  /**
   * latnId and exchangeId are Long while the other three keys are Strings, so numeric IDs must be
   * passed as Long here.
   */
  Long latnId;
  Long exchangeId;
  String creatorId;

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
        pushAttribute("creatorId");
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
}
