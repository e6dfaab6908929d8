/*
 * Carries a product offer: catalogue, lifecycle, type and brand ids, code, name, state and
 * description, timing fields, a pricing plan, a latn id and purchase flags. No setter in this
 * class calls pushAttribute, whereas the other classes in this package call it from most of
 * theirs, so each accessor here only reads or writes its field. Three fields start with defaults
 * (oprTypeId 0, isBuy "1", hasBuy "0"), so a new instance is not all-null.
 */
package com.zenronix.crm.system.vo;

import com.zenronix.framework.baseclass.ValueObject;

import java.util.Date;

public class PrdOfferVO extends ValueObject {
	
	/**
	 * Identifiers here are Integer rather than the Long used by the other value objects in this
	 * package, so a value above 2147483647 cannot be stored.
	 */
	private Integer ofrId; // 产品id
	private Integer ofrCaiId; // 产品目录id
	private Integer ofrLifeCycleId; // 生命周期id
	private String ofrCode; // 产品编码
	private String ofrName; // 产品名称
	private Integer ofrTypeId;
	private Integer brandId;
	private Integer ofrMinMonths; // 最小订购时长
	private String ofrState; // 产品状态
	private String ofrDesc; // 产品描述
	private String datetimeUnitType; // 时间单位
	/**
	 * beginDatetime and endDatetime are plain Strings in whatever format the caller supplies. They
	 * sit alongside the Date fields below, and datetimeUnitType is held separately.
	 */
	private String beginDatetime;
	private String endDatetime;
	private String ofrDefinerType;
	private Integer pricingPlanId; // 销售策略id
	/**
	 * crtDate, effDate, expDate and modDate share Date objects with callers through their getters
	 * and setters, so modifying a returned Date changes this offer.
	 */
	private Date crtDate;
	private Date effDate;
	private Date expDate;
	private Date modDate;
	private String effState;
	private Integer latnId; // 地市
	/**
	 * tmpPrice is text, so this class does no numeric parsing or rounding on it.
	 */
	private String tmpPrice; // 临时价格
	private String ofrKind; //包
	/**
	 * new Integer("0") parses the text "0", so oprTypeId reads 0 on a fresh instance until
	 * setOprTypeId replaces it, possibly with null.
	 */
	private Integer oprTypeId = new Integer("0");
	/**
	 * isBuy and hasBuy are flags held as the strings "1" and "0" rather than booleans. A fresh
	 * offer reads isBuy "1" and hasBuy "0", and any other string can be set.
	 */
	private String isBuy = "1"; // 是否购买
	private String hasBuy = "0"; // 是否已经购买

	public String getBeginDatetime() {
		return beginDatetime;
	}

	public void setBeginDatetime(String beginDatetime) {
		this.beginDatetime = beginDatetime;
	}

	public Integer getBrandId() {
		return brandId;
	}

	public void setBrandId(Integer brandId) {
		this.brandId = brandId;
	}

	public Date getCrtDate() {
		return crtDate;
	}

	public void setCrtDate(Date crtDate) {
		this.crtDate = crtDate;
	}

	public String getDatetimeUnitType() {
		return datetimeUnitType;
	}

	public void setDatetimeUnitType(String datetimeUnitType) {
		this.datetimeUnitType = datetimeUnitType;
	}

	public Date getEffDate() {
		return effDate;
	}

	public void setEffDate(Date effDate) {
		this.effDate = effDate;
	}

	public String getEffState() {
		return effState;
	}

	public void setEffState(String effState) {
		this.effState = effState;
	}

	public String getEndDatetime() {
		return endDatetime;
	}

	public void setEndDatetime(String endDatetime) {
		this.endDatetime = endDatetime;
	}

	public Date getExpDate() {
		return expDate;
	}

	public void setExpDate(Date expDate) {
		this.expDate = expDate;
	}

	public String getHasBuy() {
		return hasBuy;
	}

	public void setHasBuy(String hasBuy) {
		this.hasBuy = hasBuy;
	}

	public String getIsBuy() {
		return isBuy;
	}

	public void setIsBuy(String isBuy) {
		this.isBuy = isBuy;
	}

	public Integer getLatnId() {
		return latnId;
	}

	public void setLatnId(Integer latnId) {
		this.latnId = latnId;
	}

	public Date getModDate() {
		return modDate;
	}

	public void setModDate(Date modDate) {
		this.modDate = modDate;
	}

	public Integer getOfrCaiId() {
		return ofrCaiId;
	}

	public void setOfrCaiId(Integer ofrCaiId) {
		this.ofrCaiId = ofrCaiId;
	}

	public String getOfrCode() {
		return ofrCode;
	}

	public void setOfrCode(String ofrCode) {
		this.ofrCode = ofrCode;
	}

	public String getOfrDefinerType() {
		return ofrDefinerType;
	}

	public void setOfrDefinerType(String ofrDefinerType) {
		this.ofrDefinerType = ofrDefinerType;
	}

	public String getOfrDesc() {
		return ofrDesc;
	}

	public void setOfrDesc(String ofrDesc) {
		this.ofrDesc = ofrDesc;
	}

	public Integer getOfrId() {
		return ofrId;
	}

	public void setOfrId(Integer ofrId) {
		this.ofrId = ofrId;
	}

	public String getOfrKind() {
		return ofrKind;
	}

	public void setOfrKind(String ofrKind) {
		this.ofrKind = ofrKind;
	}

	public Integer getOfrLifeCycleId() {
		return ofrLifeCycleId;
	}

	public void setOfrLifeCycleId(Integer ofrLifeCycleId) {
		this.ofrLifeCycleId = ofrLifeCycleId;
	}

	public Integer getOfrMinMonths() {
		return ofrMinMonths;
	}

	public void setOfrMinMonths(Integer ofrMinMonths) {
		this.ofrMinMonths = ofrMinMonths;
	}

	public String getOfrName() {
		return ofrName;
	}

	public void setOfrName(String ofrName) {
		this.ofrName = ofrName;
	}

	public String getOfrState() {
		return ofrState;
	}

	public void setOfrState(String ofrState) {
		this.ofrState = ofrState;
	}

	public Integer getOfrTypeId() {
		return ofrTypeId;
	}

	public void setOfrTypeId(Integer ofrTypeId) {
		this.ofrTypeId = ofrTypeId;
	}

	public Integer getOprTypeId() {
		return oprTypeId;
	}

	public void setOprTypeId(Integer oprTypeId) {
		this.oprTypeId = oprTypeId;
	}

	public Integer getPricingPlanId() {
		return pricingPlanId;
	}

	public void setPricingPlanId(Integer pricingPlanId) {
		this.pricingPlanId = pricingPlanId;
	}

	public String getTmpPrice() {
		return tmpPrice;
	}

	public void setTmpPrice(String tmpPrice) {
		this.tmpPrice = tmpPrice;
	}
	

}
