/*
 * A query object carrying staff segment criteria: ids for the row, user, organization, location
 * and latn, a numeric type, and a start and end number held as strings. As in the other query
 * objects here, each setter stores its value and then hands the field name to pushAttribute, which
 * getters never do.
 */
package com.zenronix.crm.system.qo;

import com.zenronix.framework.baseclass.QueryObject;

public class StaffSegmentQO extends QueryObject{


	private Long id;
	private Long userId;
	private Long orgId; 
	private Long locId;
	private Integer type;
	
	private Long latnId;//地市

	/**
	 * Start and end numbers are kept as String, so leading zeros in a number survive unchanged.
	 */
	private String startNo;
	
	private String endNo;


	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
		pushAttribute("id");
	}

	public String getEndNo() {
		return endNo;
	}

	public void setEndNo(String endNo) {
		this.endNo = endNo;
		pushAttribute("endNo");
	}

	public Long getLatnId() {
		return latnId;
	}

	public void setLatnId(Long latnId) {
		this.latnId = latnId;
		pushAttribute("latnId");
	}

	public Long getLocId() {
		return locId;
	}

	public void setLocId(Long locId) {
		this.locId = locId;
		pushAttribute("locId");
	}

	public Long getOrgId() {
		return orgId;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
		pushAttribute("orgId");
	}

	public String getStartNo() {
		return startNo;
	}

	public void setStartNo(String startNo) {
		this.startNo = startNo;
		pushAttribute("startNo");
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
		pushAttribute("userId");
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
		pushAttribute("type");
	}
	
}
