/*
 * Holds one scope entry linking a staffId to an operGroupId, with a name, effect and expiry dates
 * in both Date and string form, and paging values. Every setter here, including those for the date
 * strings and paging values, passes its own field name to pushAttribute. This differs from
 * RolePropertyVO and StaffRoleVO, whose string forms are only assigned.
 */
package com.zenronix.crm.system.vo;

import com.zenronix.framework.baseclass.ValueObject;

import java.util.Date;

public class StaffScopeVO extends ValueObject {
	private Long scopeId;

	private Long staffId;

	private Long operGroupId;

	private String name;

	private Date effDate;

	/**
	 * effDateStr is still not derived from effDate; both must be set, and setting one leaves the
	 * other unchanged.
	 */
	private String effDateStr;

	private Date expDate;

	private String expDateStr;

	// 分页查询使用
	private Integer pagesize;

	/**
	 * pageNo and pagesize are Integer with no default and no range check, so null, zero or
	 * negative values are stored as given.
	 */
	private Integer pageNo;

	public Date getEffDate() {
		return effDate;
	}

	public void setEffDate(Date effDate) {
		this.effDate = effDate;
		this.pushAttribute("effDate");
	}

	public Date getExpDate() {
		return expDate;
	}

	public void setExpDate(Date expDate) {
		this.expDate = expDate;
		this.pushAttribute("expDate");
	}

	public Long getOperGroupId() {
		return operGroupId;
	}

	public void setOperGroupId(Long operGroupId) {
		this.operGroupId = operGroupId;
		this.pushAttribute("operGroupId");
	}

	public Integer getPageNo() {
		return pageNo;
	}

	public void setPageNo(Integer pageNo) {
		this.pageNo = pageNo;
		this.pushAttribute("pageNo");
	}

	public Integer getPagesize() {
		return pagesize;
	}

	/**
	 * The name recorded is "pagesize" with a lower-case s, unlike "pageNo", so anything that looks
	 * up the field by name must use that exact spelling.
	 */
	public void setPagesize(Integer pagesize) {
		this.pagesize = pagesize;
		this.pushAttribute("pagesize");
	}

	public Long getScopeId() {
		return scopeId;
	}

	public void setScopeId(Long scopeId) {
		this.scopeId = scopeId;
		this.pushAttribute("scopeId");
	}

	public Long getStaffId() {
		return staffId;
	}

	public void setStaffId(Long staffId) {
		this.staffId = staffId;
		this.pushAttribute("staffId");
	}

	public String getEffDateStr() {
		return effDateStr;
	}

	public void setEffDateStr(String effDateStr) {
		this.effDateStr = effDateStr;
		this.pushAttribute("effDateStr");
	}

	public String getExpDateStr() {
		return expDateStr;
	}

	public void setExpDateStr(String expDateStr) {
		this.expDateStr = expDateStr;
		this.pushAttribute("expDateStr");
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
		this.pushAttribute("name");
	}
}
