/*
 * Query object for number resource assignments. It holds resource, staff, org, offer and latn IDs,
 * a begin and end number, effect, expire and create dates, and a creator. Each setter assigns its
 * field and then calls this.pushAttribute with the field's name, so only fields set through
 * setters are recorded.
 */
package com.zenronix.crm.system.qo;

import com.zenronix.framework.baseclass.QueryObject;

import java.util.Date;

public class NumberResQO extends QueryObject{

	/**
	 * An explicit serialVersionUID keeps serialized instances readable after compatible changes to
	 * the fields.
	 */
	private static final long serialVersionUID = 4388758032072475870L;
	private Long resourceId;//主键id
	private Long staffId;//员工Id
	private Long orgId;//渠道Id
	private Long offerId;//号段批Id
	private Long latnId;
    /**
     * beginNo and endNo are Strings, so leading zeros are kept and the values compare as text:
     * "10" sorts before "9".
     */
    private String beginNo;
    private String endNo;
    private Date effectDate;
    private Date expireDate;
    private Date createDate;
    private String creator;
    
    
	public String getCreator() {
		return creator;
	}
	public void setCreator(String creator) {
		this.creator = creator;
		this.pushAttribute("creator");
	}
	public String getBeginNo() {
		return beginNo;
	}
	public void setBeginNo(String beginNo) {
		this.beginNo = beginNo;
		this.pushAttribute("beginNo");
	}
	public Date getCreateDate() {
		return createDate;
	}
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
		this.pushAttribute("createDate");
	}
	public Date getEffectDate() {
		return effectDate;
	}
	/**
	 * The three Date setters keep the caller's instance, so mutating that Date later also changes
	 * this object.
	 */
	public void setEffectDate(Date effectDate) {
		this.effectDate = effectDate;
		this.pushAttribute("effectDate");
	}
	public String getEndNo() {
		return endNo;
	}
	public void setEndNo(String endNo) {
		this.endNo = endNo;
		this.pushAttribute("endNo");
	}
	public Date getExpireDate() {
		return expireDate;
	}
	public void setExpireDate(Date expireDate) {
		this.expireDate = expireDate;
		this.pushAttribute("expireDate");
	}
	public Long getOfferId() {
		return offerId;
	}
	public void setOfferId(Long offerId) {
		this.offerId = offerId;
		this.pushAttribute("offerId");
	}
	public Long getOrgId() {
		return orgId;
	}
	public void setOrgId(Long orgId) {
		this.orgId = orgId;
		this.pushAttribute("orgId");
	}
	public Long getResourceId() {
		return resourceId;
	}
	public void setResourceId(Long resourceId) {
		this.resourceId = resourceId;
		this.pushAttribute("resourceId");
	}
	public Long getStaffId() {
		return staffId;
	}
	public void setStaffId(Long staffId) {
		this.staffId = staffId;
		this.pushAttribute("staffId");
	}
	public Long getLatnId() {
		return latnId;
	}
	public void setLatnId(Long latnId) {
		this.latnId = latnId;
		this.pushAttribute("latnId");
	}
    
    
}
