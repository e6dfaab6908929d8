/*
 * Bean for one relation row: Long id, userId, inOrgId and postId, and an Integer mainFlag.
 * StaffOrgDAO passes it to the access strategy as the persistent type.
 */
package com.zenronix.crm.system.po;

import com.zenronix.framework.baseclass.PersistentObject;

/**
 * 职员与组织（岗位）的关系, table tb_sys_empee_org.
 */
public class StaffOrgPO extends PersistentObject {

	private Long id;
	/**
	 * A Long here but a String in StaffRolePO.
	 */
	private Long userId;
	private Long inOrgId;
	private Long postId;
	/**
	 * An Integer, not a boolean, so it can be null and holds whatever number is stored.
	 */
	private Integer mainFlag;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Long getInOrgId() {
		return inOrgId;
	}

	public void setInOrgId(Long inOrgId) {
		this.inOrgId = inOrgId;
	}

	public Long getPostId() {
		return postId;
	}

	public void setPostId(Long postId) {
		this.postId = postId;
	}

	public Integer getMainFlag() {
		return mainFlag;
	}

	public void setMainFlag(Integer mainFlag) {
		this.mainFlag = mainFlag;
	}
}
