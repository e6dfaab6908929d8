/*
 * Describes one role: roleId, name, superId, description, type, roleLevel, combinate, state with
 * its date, creator, latnId and appid. It also holds arrays of StaffRoleVO and RolePropertyVO
 * entries. Every scalar setter passes its field name to the inherited pushAttribute, while the two
 * array setters only assign the reference.
 */
package com.zenronix.crm.system.vo;

import com.zenronix.framework.baseclass.ValueObject;

import java.util.Date;

/**
 * 角色值对象
 */
public class RoleVO extends ValueObject {

  

	private Long roleId;
	private String roleName;
	private Long superId;
	private String description;
	private String type;
	private Long roleLevel;
	private String combinate;
	private String state;
	private Date stateDate;
	private String creator;
	private Long latnId;
	/**
	 * appid is an Integer while the other ids here are Long, so copying it into a Long field needs
	 * a conversion.
	 */
	private Integer appid;
	/**
	 * Both arrays start empty rather than null, so a new RoleVO can be looped over at once;
	 * passing null to a setter removes that guarantee.
	 */
	StaffRoleVO[] staffRoleVO = new StaffRoleVO[0];
	RolePropertyVO[] propVOs = new RolePropertyVO[0];

	public String getCreator() {
		return this.creator;
	}

	public String getDescription() {
		return this.description;
	}

	public Long getRoleId() {
		return this.roleId;
	}

	public String getRoleName() {
		return this.roleName;
	}

	public String getState() {
		return this.state;
	}

	public Date getStateDate() {
		return this.stateDate;
	}

	public Long getSuperId() {
		return this.superId;
	}

	public void setCreator(String creator) {
		this.creator = creator;
		pushAttribute("creator");
	}

	public void setDescription(String description) {
		this.description = description;
		pushAttribute("description");
	}

	public void setRoleId(Long roleId) {
		this.roleId = roleId;
		pushAttribute("roleId");
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
		pushAttribute("roleName");
	}

	public void setState(String state) {
		this.state = state;
		pushAttribute("state");
	}

	public void setStateDate(Date stateDate) {
		this.stateDate = stateDate;
		pushAttribute("stateDate");
	}

	public void setSuperId(Long superId) {
		this.superId = superId;
		pushAttribute("superId");
	}

	public String getCombinate() {
		return combinate;
	}

	public void setCombinate(String combinate) {
		this.combinate = combinate;
		pushAttribute("combinate");
	}

	public Long getRoleLevel() {
		return roleLevel;
	}

	public void setRoleLevel(Long roleLevel) {
		this.roleLevel = roleLevel;
		pushAttribute("roleLevel");
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
		pushAttribute("type");
	}

	/**
	 * Returns the stored array itself, not a copy, so a caller's writes to its elements change
	 * this object.
	 */
	public RolePropertyVO[] getPropVOs() {
		return propVOs;
	}

	/**
	 * Like setStaffRoleVO, this skips pushAttribute, so replacing either array is not recorded the
	 * way scalar changes are.
	 */
	public void setPropVOs(RolePropertyVO[] propVOs) {
		this.propVOs = propVOs;
	}

	public Long getLatnId() {
		return latnId;
	}

	public void setLatnId(Long latnId) {
		this.latnId = latnId;
		pushAttribute("latnId");
	}

	public StaffRoleVO[] getStaffRoleVO() {
		return staffRoleVO;
	}

	public void setStaffRoleVO(StaffRoleVO[] staffRoleVO) {
		this.staffRoleVO = staffRoleVO;
	}

	public Integer getAppid() {
		return appid;
	}

	public void setAppid(Integer appid) {
		this.appid = appid;
		pushAttribute("appid");
	}

}
