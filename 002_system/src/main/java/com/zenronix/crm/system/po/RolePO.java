/*
 * Persistent object for a role: id, name, superId, description, type, level, combinate flag, state
 * and its date, creator, latnId and appid. It only stores values, with getters and setters and no
 * checks or defaults.
 */
package com.zenronix.crm.system.po;

import com.zenronix.framework.baseclass.PersistentObject;

import java.util.Date;

public class RolePO extends PersistentObject {

    private Long roleId;
    private String roleName;
    /**
     * superId is a plain Long; nothing in this class checks that it refers to an existing role or
     * that it differs from roleId.
     */
    private Long superId;
    private String description;
    private String type;
    private Long roleLevel;     // 角色级别
    private String combinate;   // 是否组合角色
    private String state ;      // 角色状态
    /**
     * stateDate is stored and returned as the same Date object the caller passed. The
     * java.util.Date written out in its accessors is the same type as the imported Date.
     */
    private Date stateDate ;    // 角色状态时间
    private String creator ;    // 创建员工
    private Long latnId ;
    /**
     * appid is an Integer, while the other ids are Long.
     */
    private Integer appid ;
    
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
	public java.util.Date getStateDate() {
		return stateDate;
	}
	public Long getSuperId() {
		return superId;
	}
	public void setCreator(String creator) {
		this.creator = creator;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setRoleId(Long roleId) {
		this.roleId = roleId;
	}
	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}
	public void setState(String state) {
		this.state = state;
	}
	public void setStateDate(java.util.Date stateDate) {
		this.stateDate = stateDate;
	}
	public void setSuperId(Long superId) {
		this.superId = superId;
	}
	public String getCombinate() {
		return combinate;
    }
    public void setCombinate(String combinate) {
		this.combinate = combinate;
    }
    public Long getRoleLevel() {
		return roleLevel;
    }
    public void setRoleLevel(Long roleLevel) {
		this.roleLevel = roleLevel;
    }
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public Long getLatnId() {
		return latnId;
	}
	public void setLatnId(Long latnId) {
		this.latnId = latnId;
	}
	public Integer getAppid() {
		return appid;
	}
	public void setAppid(Integer appid) {
		this.appid = appid;
	}

}
