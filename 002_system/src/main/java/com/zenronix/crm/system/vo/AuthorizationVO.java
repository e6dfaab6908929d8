/*
 * Implements Authorization as a plain property holder: each getter returns its field and each
 * setter only assigns it. Unlike BasePrivilegeVO or CodeVO, no setter here calls pushAttribute, so
 * filling this object pushes no property names to ValueObject. The only derived value is
 * getJFLatn, worked out from latn on each call. List properties start as empty ArrayLists, and the
 * getters hand out those same list objects, so a caller that adds to getRoles() or getInOrg()
 * changes this object's state.
 */
package com.zenronix.crm.system.vo;

import com.zenronix.framework.baseclass.ValueObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AuthorizationVO extends ValueObject implements Authorization {
	
	private Long userID;

    private Integer userLevel;

    private String userName;
 
    private String userCode;
    
    private Long latn;
    
    
    /**
     * Every List field starts empty rather than null, so its getter returns a non-null list until
     * a setter is given null.
     */
    private List channel = new ArrayList();
    
    private List loc = new ArrayList();
    
    private List outSystemAuth = new ArrayList();
    
    private List roles = new ArrayList();

    private String partyRole;

    private String ipAddress;
    
    /**
     * empeelevel has public accessors but is not part of Authorization, so code holding only the
     * interface cannot read it.
     */
    private Long empeelevel;
    
    private String empeeAcct;
    
    private String empeePwd;
    private Date oldDate;
    
    private List inOrg = new ArrayList();
    
    private List saledOffers = new ArrayList();
    private List notSaledOffers = new ArrayList();
    /**
     * loginNum and wrongType are Integer objects, so they read null, not zero, until set.
     */
    private Integer loginNum;
    private Integer wrongType;
    
    private String staffType;
    
	private String mac;
    
	private String clientName;

	private String style;

	/**
	 * cottaNbr has a getter on the interface, but its setter exists only on this class.
	 */
	private String cottaNbr;
	
    
    public String getCottaNbr() {
		return cottaNbr;
	}
	public void setCottaNbr(String cottaNbr) {
		this.cottaNbr = cottaNbr;
	}
	public String getStyle() {
		return style;
	}
	public void setStyle(String style) {
		this.style = style;
	}
	public String getStaffType() {
		return staffType;
	}
	public void setStaffType(String staffType) {
		this.staffType = staffType;
	}
	public List getInOrg() {
		return inOrg;
	}
	public Integer getWrongType() {
		return wrongType;
	}
	public void setWrongType(Integer wrongType) {
		this.wrongType = wrongType;
	}
	/**
	 * setInOrg keeps the caller's list reference, so later changes to that list show through
	 * getInOrg; passing null makes getInOrg return null.
	 */
	public void setInOrg(List inOrg) {
		this.inOrg = inOrg;
	}
	public Date getOldDate() {
		return oldDate;
	}
	public void setOldDate(Date oldDate) {
		this.oldDate = oldDate;
	}
	public String getPartyRole() {
        return partyRole;
    }

    public void setPartyRole(String partyRole) {
        this.partyRole = partyRole;
    }

    public List getRoles() {
        return roles;
    }

    public void setRoles(List roles) {
        this.roles = roles;
    }

    public Long getUserID() {
        return userID;
    }

    public void setUserID(Long userID) {
        this.userID = userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public Long getLatn() {
        return latn;
    }
    
    // latn 560 is mapped to 558; any other latn is returned unchanged
    public Long getJFLatn() {
        // Calling equals on the constant rather than on latn means a null latn does not throw and
        // comes back as null; the match is by value, so any Long holding 560 qualifies.
        if (new Long(560).equals(latn)) {
            return new Long(558);
        }
        return latn;
    }

    
    public void setLatn(Long latn) {
        this.latn = latn;
    }

	public List getChannel() {
		return channel;
	}

	public void setChannel(List channel) {
		this.channel = channel;
	}

	public Long getEmpeelevel() {
		return empeelevel;
	}

	public void setEmpeelevel(Long empeelevel) {
		this.empeelevel = empeelevel;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getEmpeeAcct() {
		return empeeAcct;
	}

	public void setEmpeeAcct(String empeeAcct) {
		this.empeeAcct = empeeAcct;
	}

	public String getEmpeePwd() {
		return empeePwd;
	}

	public void setEmpeePwd(String empeePwd) {
		this.empeePwd = empeePwd;
	}

	public Integer getLoginNum() {
		return loginNum;
	}

	public void setLoginNum(Integer loginNum) {
		this.loginNum = loginNum;
	}

	public List getLoc() {
		return loc;
	}

	public void setLoc(List loc) {
		this.loc = loc;
	}

	public List getOutSystemAuth() {
		return outSystemAuth;
	}

	public void setOutSystemAuth(List outSystemAuth) {
		this.outSystemAuth = outSystemAuth;
	}
	public Integer getUserLevel() {
		return userLevel;
	}
	public void setUserLevel(Integer userLevel) {
		this.userLevel = userLevel;
	}
	public List getNotSaledOffers() {
		return notSaledOffers;
	}
	public void setNotSaledOffers(List notSaledOffers) {
		this.notSaledOffers = notSaledOffers;
	}
	public List getSaledOffers() {
		return saledOffers;
	}
	public void setSaledOffers(List saledOffers) {
		this.saledOffers = saledOffers;
	}
	public String getMac() {
		return mac;
	}
	public void setMac(String mac) {
		this.mac = mac;
	}
	public String getClientName() {
		return clientName;
	}
	public void setClientName(String clientName) {
		this.clientName = clientName;
	}
	
	

}
