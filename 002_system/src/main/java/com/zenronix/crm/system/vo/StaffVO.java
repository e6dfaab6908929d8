/*
 * Carries one staff member's account, personal, contact and organisational data as a plain bean on
 * top of ValueObject. It also holds six lists and one array of related records, plus a few shared
 * code constants. Every accessor pair only reads or writes its field. No setter here calls
 * pushAttribute or checks its input, so null and any other value pass through unchanged.
 */
package com.zenronix.crm.system.vo;

import com.zenronix.framework.baseclass.ValueObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StaffVO extends ValueObject {
    /**
     * The status codes are Strings, so callers must compare them with equals rather than ==.
     */
    public static final String STATE_ADD = "G01";//没有加入
    public static final String STATE_DEL = "G02";//删除，取消

    /**
     * Each constant is built with new Integer, so it is its own boxed object. A job value read
     * elsewhere must be compared with equals. Using == only matches this exact instance, such as a
     * field that was assigned this same constant.
     */
    public static final Integer JOB_HOST_PRINCIPAL = new Integer(2);//"正责任人"
    public static final Integer JOB_VICE_PRINCIPAL = new Integer(1);//"副责任人"

    /**
     * Fields declared without a modifier are package-private. Any class in
     * com.zenronix.crm.system.vo can read or assign them without going through the accessors.
     */
    Long ptyID;
    Long empeeID;
    String  empeeCode; //职员编号
    String empeeAcct;
    String firstName;
    String lastName;
    String empeeName;
    String empeeAddrDesc;
    String empeePwd;
    String email;
    String birthday;
    /**
     * The fields nation, nativePlace, marriage, knowledge, weight, area, religion and genderID
     * hold Integer codes. This class stores each number as given and never interprets or
     * range-checks it.
     */
    Integer nation;
    Integer nativePlace;
    Integer marriage;
    String mobile;
    String cityPhone;
    Integer knowledge;
    String address;
    String officePhone;
    String housePhone;
    Integer weight;
    Integer area;
    Integer religion;
    Long latnID;
    Long ptyLatnId;
    Integer occuID;
    String channelMgName;
    Long channelMgID;
    String latnName;
    Integer genderID;
    Long jobID;
    /**
     * Only the array reference is held. setRolesID and getRolesID pass the same array in and out,
     * so a caller's later changes to its elements show up in this object.
     */
    Long[] rolesID;
    String title;
    Integer siteID;

    String ipAddress;
    String mac;

    // 用户的职位等级,要和人员组织关系库表里的等级一致
    Integer empeelevel;

    Long qq;

    String msn;

    String certiNbr;

    Long certiTypeId;

    String ptyName;

    String userType;

    /**记录密码创建时间*/
    Date pwdCrtDate;

    /**员工类型 */
    String staffType;

   /**
    * This is a boxed Integer that stays null until it is set. Code that increments or compares the
    * count must handle null before unboxing, or it throws NullPointerException.
    */
   Integer loginWrongNum;

    /**
     * Each list starts as an empty ArrayList, so its getter returns a non-null list until its
     * setter is called with null. All six are raw List, so element types are not checked.
     */
    private List staffOrgList = new ArrayList();
    private List staffSegmentList = new ArrayList();
    private List staffRoleList = new ArrayList();
    private List staffOperList = new ArrayList();
    private List outSystemAuthList = new ArrayList();
    private List buyerList = new ArrayList();

    /**
     * Returns the held list itself, not a copy, so adding to the result changes this object's
     * contents.
     */
    public List getOutSystemAuthList() {
		return outSystemAuthList;
	}

	/**
	 * Stores the given reference without copying it, and the other list setters work the same way.
	 * Passing null makes the matching getter return null from then on.
	 */
	public void setOutSystemAuthList(List outSystemAuthList) {
		this.outSystemAuthList = outSystemAuthList;
	}

	public List getStaffOperList() {
		return staffOperList;
	}

	public void setStaffOperList(List staffOperList) {
		this.staffOperList = staffOperList;
	}

	public List getStaffRoleList() {
		return staffRoleList;
	}

	public void setStaffRoleList(List staffRoleList) {
		this.staffRoleList = staffRoleList;
	}
	/**
     * @return the staffOrgList
     */
    public List getStaffOrgList() {
        return staffOrgList;
    }

    /**
     * @param staffOrgList the staffOrgList to set
     */
    public void setStaffOrgList(List staffOrgList) {
        this.staffOrgList = staffOrgList;
    }

    /**
     * @return the staffSegmentList
     */
    public List getStaffSegmentList() {
        return staffSegmentList;
    }

    /**
     * @param staffSegmentList the staffSegmentList to set
     */
    public void setStaffSegmentList(List staffSegmentList) {
        this.staffSegmentList = staffSegmentList;
    }

    /**
     * MSN
     * @return
     */
    public String getMsn() {
        return msn;
    }

    public void setMsn(String aMsn) {
        msn = aMsn;
    }

    /**
     * QQ
     * @return
     */
    public Long getQq() {
        return qq;
    }

    public void setQq(Long aQq) {
        qq = aQq;
    }

    /**
     * 名
     * @return
     */
    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * 姓
     * @return
     */
    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * By JavaBeans naming this pair exposes the property ptyID, while getPtyLatnId exposes
     * ptyLatnId. The different ID/Id casing matters to anything that binds properties by name.
     */
    public Long getPtyID() {
        return ptyID;
    }

    public void setPtyID(Long ptyID) {
        this.ptyID = ptyID;
    }

    /**
     * 职业
     * @return
     */
    public Integer getOccuID() {
        return occuID;
    }

    public void setOccuID(Integer occuID) {
        this.occuID = occuID;
    }

    /**
     * 所属地区
     * @return
     */
    public Long getLatnID() {
        return latnID;
    }

    public void setLatnID(Long latnID) {
        this.latnID = latnID;
    }

    /**
     * 员工代码
     * @return
     */
    public String getEmpeeCode() {
        return empeeCode;
    }

    public void setEmpeeCode(String empeeCode) {
        this.empeeCode = empeeCode;
    }

    public String getEmpeePwd() {
        return empeePwd;
    }

    public void setEmpeePwd(String empeePwd) {
        // The password String is kept exactly as given. This class does no hashing or checking of
        // it.
        this.empeePwd = empeePwd;
    }

    /**
     * 员工编号
     * @return
     */
    public Long getEmpeeID() {
        return empeeID;
    }

    /**
     * The parameter is spelled aEmpeeId, but the property exposed by these accessors is empeeID.
     */
    public void setEmpeeID(Long aEmpeeId) {
        this.empeeID = aEmpeeId;
    }

    /**
     * 登录帐号
     * @return
     */
    public String getEmpeeAcct() {
        return empeeAcct;
    }

    public void setEmpeeAcct(String acct) {
        this.empeeAcct = acct;
    }

    /**
     * 登录地点
     * @return
     */
    public String getEmpeeAddrDesc() {
        return empeeAddrDesc;
    }

    public void setEmpeeAddrDesc(String loginAddr) {
        this.empeeAddrDesc = loginAddr;
    }

    /**
     * 姓名
     * @return
     */
    public String getEmpeeName() {
        return empeeName;
    }

    public void setEmpeeName(String empeeName) {
        this.empeeName = empeeName;
    }

    /**
     * 地址
     * @return
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * 教授课题
     * @return
     */
    public Integer getArea() {
        return area;
    }

    public void setArea(Integer area) {
        this.area = area;
    }

    /**
     * 出生日期
     * @return
     */
    public String getBirthday() {
        // birthday is a String, so its format is whatever the caller supplied and nothing here
        // parses it. By contrast, pwdCrtDate is a java.util.Date.
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * 市话
     * @return
     */
    public String getCityPhone() {
        return cityPhone;
    }

    public void setCityPhone(String cityPhone) {
        this.cityPhone = cityPhone;
    }

    /**
     * 电子邮件
     * @return
     */
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * 住宅电话
     * @return
     */
    public String getHousePhone() {
        return housePhone;
    }

    public void setHousePhone(String housePhoneNo) {
        this.housePhone = housePhoneNo;
    }

    /**
     * 最高学位
     * @return
     */
    public Integer getKnowledge() {
        return knowledge;
    }

    public void setKnowledge(Integer knowledge) {
        this.knowledge = knowledge;
    }

    /**
     * 婚姻状况
     * @return
     */
    public Integer getMarriage() {
        return marriage;
    }

    public void setMarriage(Integer marriage) {
        this.marriage = marriage;
    }

    /**
     * 手机
     * @return
     */
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * 民族
     * @return
     */
    public Integer getNation() {
        return nation;
    }

    public void setNation(Integer nation) {
        this.nation = nation;
    }

    /**
     * 籍贯
     * @return
     */
    public Integer getNativePlace() {
        return nativePlace;
    }

    public void setNativePlace(Integer nativePlace) {
        this.nativePlace = nativePlace;
    }

    /**
     * 办公电话
     * @return
     */
    public String getOfficePhone() {
        return officePhone;
    }

    public void setOfficePhone(String officePhoneNo) {
        this.officePhone = officePhoneNo;
    }

    /**
     * 宗教
     * @return
     */
    public Integer getReligion() {
        return religion;
    }

    public void setReligion(Integer religion) {
        this.religion = religion;
    }

    /**
     * 个人爱好
     * @return
     */
    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public String getChannelMgName() {
        return channelMgName;
    }

    public void setChannelMgName(String channelMgName) {
        this.channelMgName = channelMgName;
    }

    public String getLatnName() {
        return latnName;
    }

    public void setLatnName(String latnName) {
        this.latnName = latnName;
    }

    public Long getChannelMgID() {
        return channelMgID;
    }

    public void setChannelMgID(Long channelMgID) {
        this.channelMgID = channelMgID;
    }

    /**
     * 性别
     * @return
     */
    public Integer getGenderID() {
        return genderID;
    }

    public List getBuyerList() {
        return buyerList;
    }

    public void setBuyerList(List buyerList) {
        this.buyerList = buyerList;
    }

    public void setGenderID(Integer genderID) {
        this.genderID = genderID;
    }

    /**
     * 职称
     * @return
     */
    public Long getJobID() {
        return jobID;
    }

    public void setJobID(Long jobID) {
        this.jobID = jobID;
    }

    public Long[] getRolesID() {
        return rolesID;

    }

    public void setRolesID(Long[] rolesID) {
        this.rolesID = rolesID;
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

    /**
     * 远程接入标识
     * @return
     */
    public Integer getSiteID() {
        return siteID;
    }

    public void setSiteID(Integer siteID) {
        this.siteID = siteID;
    }

    /**
     * 职务
     * @return
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * These accessors expose the property as empeelevel, with a lowercase l after "empee".
     */
    public Integer getEmpeelevel() {
        return empeelevel;
    }

    public void setEmpeelevel(Integer empeelevel) {
        this.empeelevel = empeelevel;
    }

    public String getPtyName() {
        return ptyName;
    }

    public void setPtyName(String ptyName) {
        this.ptyName = ptyName;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public Date getPwdCrtDate() {
        return pwdCrtDate;
    }

    /**
     * Keeps the caller's Date object itself. Date is mutable, so changing that object afterwards
     * also changes the value this bean returns.
     */
    public void setPwdCrtDate(Date pwdCrtDate) {
        this.pwdCrtDate = pwdCrtDate;
    }

    public String getStaffType() {
        return staffType;
    }

    public void setStaffType(String staffType) {
        this.staffType = staffType;
    }

    public String getCertiNbr() {
        return certiNbr;
    }

    public void setCertiNbr(String certiNbr) {
        this.certiNbr = certiNbr;
    }

    public Long getCertiTypeId() {
        return certiTypeId;
    }

    public void setCertiTypeId(Long certiTypeId) {
        this.certiTypeId = certiTypeId;
    }

    public Integer getLoginWrongNum() {
        return loginWrongNum;
    }

    public void setLoginWrongNum(Integer loginWrongNum) {
        this.loginWrongNum = loginWrongNum;
    }


	public Long getPtyLatnId() {
		return ptyLatnId;
	}

	public void setPtyLatnId(Long ptyLatnId) {
		this.ptyLatnId = ptyLatnId;
	}

}
