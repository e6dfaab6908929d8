/*
 * Declares read access to a user's id, level, names, latn, roles, organisations, offers and client
 * details. Only four properties have setters (ipAddress, mac, clientName and style), so code
 * holding this type can change just those. The lists are raw List types, so their element types
 * are not checked at compile time.
 */
package com.zenronix.crm.system.vo;

import java.util.Date;
import java.util.List;

public interface Authorization {

    public Long getUserID();

    public Integer getUserLevel();

    public String getUserName();

    public String getUserCode();
    
    public Long getLatn();
    
    /**
     * AuthorizationVO derives this from getLatn rather than storing a separate value.
     */
    public Long getJFLatn();

    public List getRoles();

    public String getPartyRole();

    public String getIpAddress();
    
    public void setIpAddress(String address);
    
    public String getStaffType();
    
    public String getEmpeeAcct();
    
    public Date getOldDate();
    
    public String getEmpeePwd();
    
	public List getInOrg();
	
	public List getChannel();
	
	public List getLoc();
	
	public Integer getLoginNum();
	
	public Integer getWrongType() ;

	public List getOutSystemAuth();
	
	public List getSaledOffers();
	
	public List getNotSaledOffers();
	
	public String getMac();
	public void setMac(String mac) ;
	
	public String getClientName() ;
	public void setClientName(String clientName);
	
	public String getStyle() ;
	public void setStyle(String style);
	
	public String getCottaNbr();
}
