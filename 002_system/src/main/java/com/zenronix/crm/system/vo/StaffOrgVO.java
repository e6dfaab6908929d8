/*
 * Links a userId to an inOrgId and a postId, with an Integer mainFlag; the setters for these and
 * for id record the field name through pushAttribute.
 */
package com.zenronix.crm.system.vo;

import com.zenronix.framework.baseclass.ValueObject;

public class StaffOrgVO extends ValueObject {

	private Long id;

	private Long userId;

	private Long inOrgId;

	private Long postId;

	private Integer mainFlag;
	
	/**
	 * A Boolean that may be null as well as true or false; its setter, alone in this class, does
	 * not call pushAttribute.
	 */
	private Boolean flag;

	public Integer getMainFlag() {
		return this.mainFlag;
	}

	public void setMainFlag(Integer mainFlag) {
		this.mainFlag = mainFlag;
		this.pushAttribute("mainFlag");
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
		this.pushAttribute("id");
	}

	public Long getInOrgId() {
		return inOrgId;
	}

	public void setInOrgId(Long inOrgId) {
		this.inOrgId = inOrgId;
		this.pushAttribute("inOrgId");
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
		this.pushAttribute("userId");
	}

	public Long getPostId() {
		return postId;
	}

	public void setPostId(Long postId) {
		this.postId = postId;
		this.pushAttribute("postId");
	}

	public Boolean getFlag() {
		return flag;
	}

	public void setFlag(Boolean flag) {
		this.flag = flag;
	}
	
}
