/*
 * Holds role filter values in a QueryObject subclass: a role id, a name, a parent id, a
 * description, a type, a level, a combination flag, a state, a state date, a creator, a latnId and
 * an appid. Each setter stores its value, and all but one of them then pass the field's own name
 * to the inherited pushAttribute.
 */
package com.zenronix.crm.system.qo;

import com.zenronix.framework.baseclass.QueryObject;

import java.util.Date;

/**
 * <pre>
 * 功    能：ROLE的查询条件
 * </pre>
 */
public class RoleQO extends QueryObject {

	/**
	 * 角色ID
	 */
	private Long roleId;

	/**
	 * 角色名称
	 */
	private String roleName;

	/**
	 * 父ID
	 */
	private Long superId;

	/**
	 * 角色描述
	 */
	private String description;
	
	/**
	 * 类型
	 */
	private String type;
	
	/**
	 * 角色等级
	 */
	private Long roleLevel;
	
	/**
	 * 是否组合
	 */
	private String combinate;

	/**
	 * 状态
	 */
	private String state;

	/**
	 * 状态时间
	 */
	private Date stateDate;

	/**
	 * 创建者
	 */

	private String creator;
	
    /**
     * 地区
     */
    private Long latnId;
    
    /**
     * 区分角色来源
     */
    private Integer appid;

    /**
     * latnId is declared after most role fields, but its accessors come first. setLatnId follows
     * the same assign-then-pushAttribute pattern as the rest.
     */
    public Long getLatnId() {
        return latnId;
    }

    public void setLatnId(Long latnId) {
        this.latnId = latnId;
        pushAttribute("latnId");
    }

	public String getCreator() {
		return creator;
	}

	public String getDescription() {
		return description;
	}

	public Long getRoleId() {
		return roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public String getState() {
		return state;
	}

	public Date getStateDate() {
		return stateDate;
	}

	public Long getSuperId() {
		return superId;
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

	/**
	 * stateDate is a java.util.Date kept by reference, so changing the passed Date afterwards also
	 * changes what getStateDate returns.
	 */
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

    public Integer getAppid() {
        return appid;
    }

    /**
     * Only assigns appid. Unlike every other setter in this class, it does not call pushAttribute,
     * so the name "appid" is never passed to the base class from here.
     */
    public void setAppid(Integer appid) {
        this.appid = appid;
    }
}
