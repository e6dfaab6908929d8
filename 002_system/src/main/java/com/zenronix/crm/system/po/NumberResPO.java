/*
 * Bean for one number resource row. It holds Long ids for the resource, staff, org, offer and
 * latn, the begin and end numbers as Strings, three Dates and a String creator. The getters and
 * setters neither check nor convert.
 */
package com.zenronix.crm.system.po;

import com.zenronix.framework.baseclass.PersistentObject;

import java.util.Date;

/**
 * Row of the number resources (NUMBER_RES): a range of numbers given to a staff or channel.
 */
public class NumberResPO extends PersistentObject {

	private Long resourceId;
	/**
	 * staffId and orgId are both nullable Longs, and this class does not require either one to be
	 * set.
	 */
	private Long staffId;
	private Long orgId;
	private Long offerId;
	private Long latnId;
	/**
	 * beginNo and endNo are Strings, so leading zeros survive ("0010" stays distinct from "10").
	 * Compared as Strings, "9" sorts after "10".
	 */
	private String beginNo;
	private String endNo;
	/**
	 * effectDate and expireDate are independent, and nothing here checks that the effect date
	 * comes before the expiry.
	 */
	private Date effectDate;
	private Date expireDate;
	private Date createDate;
	/**
	 * A String, not a Long id like staffId.
	 */
	private String creator;

	public Long getResourceId() {
		return resourceId;
	}

	public void setResourceId(Long resourceId) {
		this.resourceId = resourceId;
	}

	public Long getStaffId() {
		return staffId;
	}

	public void setStaffId(Long staffId) {
		this.staffId = staffId;
	}

	public Long getOrgId() {
		return orgId;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

	public Long getOfferId() {
		return offerId;
	}

	public void setOfferId(Long offerId) {
		this.offerId = offerId;
	}

	public Long getLatnId() {
		return latnId;
	}

	public void setLatnId(Long latnId) {
		this.latnId = latnId;
	}

	public String getBeginNo() {
		return beginNo;
	}

	public void setBeginNo(String beginNo) {
		this.beginNo = beginNo;
	}

	public String getEndNo() {
		return endNo;
	}

	public void setEndNo(String endNo) {
		this.endNo = endNo;
	}

	public Date getEffectDate() {
		return effectDate;
	}

	public void setEffectDate(Date effectDate) {
		this.effectDate = effectDate;
	}

	public Date getExpireDate() {
		return expireDate;
	}

	public void setExpireDate(Date expireDate) {
		this.expireDate = expireDate;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

}
