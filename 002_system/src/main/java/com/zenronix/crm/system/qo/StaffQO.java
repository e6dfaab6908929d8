/*
 * Holds staff search values in a QueryObject subclass: ids, names, codes, region ids, an
 * authorization object, network addresses, certificate data, contact details, dates, an
 * organisation list and a string array. The setters only assign, and none of them calls
 * pushAttribute. The fields have no access modifier, so classes in the same package can read and
 * write them without the accessors.
 */
package com.zenronix.crm.system.qo;

import com.zenronix.crm.system.vo.Authorization;
import com.zenronix.framework.baseclass.QueryObject;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

/**
 * 员工查询对象
 */
public class StaffQO extends QueryObject {
    /**
     * 员工ID
     */
    Long ptyID;

    /**
     * 系统员工ID
     */
    Long empeeID;

    /**
     * 渠道管理员ID
     */
    Long channelMgID;

    /**
     * 员工名称
     */
    String empeeName;

    /**
     * 员工账号
     */
    String empeeAcct;

    /**
     * 员工编码
     */
    String empeeCode;
    
    /**
     * 归属地市ID
     */
    Long latnID;

    
    /**
     * 员工本地网ID
     */
    Long ptyLatnId;
    /**
     * 关联管理的渠道集合
     */
    String[] mgChannelIndexCode;
    /**
     * 员工授权身份
     */
    Authorization auth;
    
    /**
     * 员工职位
     */
    String title;
    
    /**
     * 归属区域ID
     */
    Integer areaID;
    
    /**
     * 归属部门
     */
    Integer siteID;
    
    /**
     * ip地址
     */
    String ipAddress;
    
    /**
     * mac地址
     */
    String mac;
    
    /**
     * 员工等级
     */
    Integer empeelevel;
    
    /**
     * 身份证号
     */
    String certinbr;
    
    /**
     * 身份证类型
     */
    Long certiTypeId;
    
    /**
     * 出生年月
     */
    Date birthday;
    
    /**
     * 用户类型
     */
    String userType;
    
    /**
     * 组织ID集合
     */
    List orgList = new ArrayList();
    
    /**
     * 地址
     */
    String empeeAddrDesc;
    
    /**
     * 手机
     */
    String mobile ;
    
    
    /**
     * 电子邮箱
     */
    String email;
    
    
    /**
     * 创建日期
     */
    Date createDate;
    
    /**
     * 员工证件号码
     */
    String idCard;
    
    /**
     * 员工类型
     */
    String staffType;

    /**
     * 验证员工IP是否符合
     */
    String isRadio;



    public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public Authorization getAuth() {
		return auth;
	}

	/**
	 * The Authorization object is stored and returned as the same reference, so changes any holder
	 * makes to it are visible here.
	 */
	public void setAuth(Authorization auth) {
		this.auth = auth;
	}

	public Long getChannelMgID() {
		return channelMgID;
	}

	public void setChannelMgID(Long channelMgID) {
		this.channelMgID = channelMgID;
	}

	/**
	 * Returns the stored array itself, not a copy. A caller that writes into it changes this
	 * object's contents, and the result is null if no array was set.
	 */
	public String[] getMgChannelIndexCode() {
        return mgChannelIndexCode;
    }

    /**
     * Keeps the caller's array reference, so later writes by the caller into that array show up
     * here.
     */
    public void setMgChannelIndexCode(String[] mgChannelIndexCode) {
        this.mgChannelIndexCode = mgChannelIndexCode;
    }

    public Long getPtyID() {
        return ptyID;
    }

    public void setPtyID(Long ptyID) {
        this.ptyID = ptyID;
    }

    public String getEmpeeAcct() {
        return empeeAcct;
    }

    public void setEmpeeAcct(String empeeAcct) {
        this.empeeAcct = empeeAcct;
    }

    public String getEmpeeCode() {
        return empeeCode;
    }

    public void setEmpeeCode(String empeeCode) {
        this.empeeCode = empeeCode;
    }

    public Long getEmpeeID() {
        return empeeID;
    }

    public void setEmpeeID(Long empeeID) {
        this.empeeID = empeeID;
    }

    public String getEmpeeName() {
        return empeeName;
    }

    public void setEmpeeName(String empeeName) {
        this.empeeName = empeeName;
    }

    public Integer getAreaID() {
        return areaID;
    }

    public void setAreaID(Integer areaID) {
        this.areaID = areaID;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public Integer getSiteID() {
        return siteID;
    }

    public void setSiteID(Integer siteID) {
        this.siteID = siteID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

	public Integer getEmpeelevel() {
		return empeelevel;
	}

	public void setEmpeelevel(Integer empeelevel) {
		this.empeelevel = empeelevel;
	}

	public String getCertinbr() {
		return certinbr;
	}

	public void setCertinbr(String certinbr) {
		this.certinbr = certinbr;
	}

	public Long getCertiTypeId() {
		return certiTypeId;
	}

	public void setCertiTypeId(Long certiTypeId) {
		this.certiTypeId = certiTypeId;
	}

	public Long getLatnID() {
		return latnID;
	}

	public void setLatnID(Long latnID) {
		this.latnID = latnID;
	}

	/**
	 * Returns a java.sql.Date, the Date type this class imports. Callers expecting a
	 * java.util.Date still accept it, because java.sql.Date extends that class.
	 */
	public Date getBirthday() {
		return birthday;
	}

	/**
	 * Takes any java.util.Date and rebuilds it as a java.sql.Date with the same millisecond value,
	 * so the stored object is never the caller's instance. For example, a Date at 86400000 ms
	 * becomes a new java.sql.Date at 86400000 ms, and null stays null.
	 */
	public void setBirthday(java.util.Date birthday) {
		this.birthday = birthday == null ? null : new Date(birthday.getTime());
	}

	/**
	 * Returns the live list. It starts as an empty raw ArrayList, so adding to the returned list
	 * changes this object. It becomes null only if setOrgList(null) is called.
	 */
	public List getOrgList() {
		return orgList;
	}

	/**
	 * Replaces the list reference outright, without copying, so the caller's list and this object
	 * share elements afterwards.
	 */
	public void setOrgList(List orgList) {
		this.orgList = orgList;
	}

	public Date getCreateDate() {
		return createDate;
	}

	/**
	 * Unlike setBirthday, this takes a java.sql.Date directly and keeps the reference unchanged,
	 * so a plain java.util.Date is not accepted here.
	 */
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getEmpeeAddrDesc() {
		return empeeAddrDesc;
	}

	public void setEmpeeAddrDesc(String empeeAddrDesc) {
		this.empeeAddrDesc = empeeAddrDesc;
	}

	public String getIdCard() {
		return idCard;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

    public String getIsRadio() {
        return isRadio;
    }

    public void setIsRadio(String isRadio) {
        this.isRadio = isRadio;
    }

    public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getStaffType() {
		return staffType;
	}

	public void setStaffType(String staffType) {
		this.staffType = staffType;
	}

    public Long getPtyLatnId() {
        return ptyLatnId;
    }

    public void setPtyLatnId(Long ptyLatnId) {
        this.ptyLatnId = ptyLatnId;
    }

}
