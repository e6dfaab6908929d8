/*
 * Holds a number-range record: its resource id, the staff, org, offer and latn ids, the beginNo
 * and endNo bounds, effect, expiry and creation dates, and a creator name. Each setter assigns its
 * argument and then passes the field name to pushAttribute. Getters return values as stored.
 */
package com.zenronix.crm.system.vo;

import com.zenronix.framework.baseclass.ValueObject;

import java.util.Date;

public class NumberResVO extends ValueObject {

	/**
	 * Fixes serialVersionUID, which Java serialization uses instead of a computed value when the
	 * class is Serializable. Changing it stops earlier serialized forms from loading.
	 */
	private static final long serialVersionUID = 5675151342383228990L;

	private Long resourceId;
	private Long staffId;
	private Long orgId;
	private Long offerId;
	private Long latnId;
	/**
	 * beginNo and endNo are Strings, so leading zeros survive ("0010" stays "0010"). This class
	 * enforces no ordering between the two.
	 */
	private String beginNo;
	private String endNo;
	/**
	 * effectDate and expireDate are independent fields that this class never compares. The Date
	 * objects are shared with the caller rather than copied.
	 */
	private Date effectDate;
	private Date expireDate;
	private Date createDate;
	private String creator;
	
	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
		pushAttribute("creator");
	}

	public String getBeginNo() {
		return beginNo;
	}

	public void setBeginNo(String beginNo) {
		this.beginNo = beginNo;
		pushAttribute("beginNo");
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
		pushAttribute("createDate");
	}



	public Date getEffectDate() {
		return effectDate;
	}

	public void setEffectDate(Date effectDate) {
		this.effectDate = effectDate;
		pushAttribute("effectDate");
	}

	public String getEndNo() {
		return endNo;
	}

	public void setEndNo(String endNo) {
		this.endNo = endNo;
		pushAttribute("endNo");
	}

	public Date getExpireDate() {
		return expireDate;
	}

	public void setExpireDate(Date expireDate) {
		this.expireDate = expireDate;
		pushAttribute("expireDate");
	}

	public Long getOfferId() {
		return offerId;
	}

	public void setOfferId(Long offerId) {
		this.offerId = offerId;
		pushAttribute("offerId");
	}

	public Long getOrgId() {
		return orgId;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
		pushAttribute("orgId");
	}

	public Long getResourceId() {
		return resourceId;
	}

	public void setResourceId(Long resourceId) {
		this.resourceId = resourceId;
		pushAttribute("resourceId");
	}

	public Long getStaffId() {
		return staffId;
	}

	public void setStaffId(Long staffId) {
		this.staffId = staffId;
		pushAttribute("staffId");
	}

	public Long getLatnId() {
		return latnId;
	}

	public void setLatnId(Long latnId) {
		this.latnId = latnId;
		pushAttribute("latnId");
	}

}
