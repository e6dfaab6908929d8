/*
 * Holds an id, a user id, an organisation id, a post id and an Integer main flag as optional
 * filters in a QueryObject subclass. Each setter assigns its field and passes its name to
 * pushAttribute.
 */
package com.zenronix.crm.system.qo;

import com.zenronix.framework.baseclass.QueryObject;

public class StaffOrgQO extends QueryObject {
	private Long id;
	
	private Long userId;
	
	private Long inOrgId;
	
	private Long postId;
	
	private Integer mainFlag;

	public Integer getMainFlag() {
		return mainFlag;
	}

	/**
	 * mainFlag is a boxed Integer taken as given, so any number or null is stored without a check.
	 */
	public void setMainFlag(Integer mainFlag) {
		this.mainFlag = mainFlag;
		pushAttribute("mainFlag");
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
		pushAttribute("id");
	}

	public Long getInOrgId() {
		return inOrgId;
	}

	public void setInOrgId(Long inOrgId) {
		this.inOrgId = inOrgId;
		pushAttribute("inOrgId");
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
		pushAttribute("userId");
	}

	public Long getPostId() {
		return postId;
	}

	public void setPostId(Long postId) {
		this.postId = postId;
		pushAttribute("postId");
	}

}
