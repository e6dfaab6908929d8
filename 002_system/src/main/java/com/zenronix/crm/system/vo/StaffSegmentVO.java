/*
 * Ties a userId, orgId, locId and latnId to a range bounded by startNo and endNo, with an Integer
 * type. Every setter assigns its field and passes that field's own name to pushAttribute.
 */
package com.zenronix.crm.system.vo;

import com.zenronix.framework.baseclass.ValueObject;

public class StaffSegmentVO extends ValueObject {
    
    private Long id;
    private Long userId;
    private Long orgId;
    private Long locId;
    /**
     * type is an Integer here, while RoleVO and StaffRoleVO hold type as a String.
     */
    private Integer type;
    private Long latnId;
    /**
     * startNo and endNo are Strings, and nothing here checks that startNo comes before endNo;
     * compared as Strings, "9" sorts after "10".
     */
    private String startNo;
    private String endNo;

	 public Long getId(){
    	return id;
    }

     public void setId(Long id){
    	this.id = id;
  	  	this.pushAttribute("id");
		}

	 public String getEndNo(){
    	return endNo;
    }

     public void setEndNo(String endNo){
    	this.endNo = endNo;
  	  	this.pushAttribute("endNo");
		}

	 public Long getLatnId(){
    	return latnId;
    }

     public void setLatnId(Long latnId){
    	this.latnId = latnId;
  	  	this.pushAttribute("latnId");
		}

	 public Long getLocId(){
    	return locId;
    }

     public void setLocId(Long locId){
    	this.locId = locId;
  	  	this.pushAttribute("locId");
		}

	 public Long getOrgId(){
    	return orgId;
    }

     public void setOrgId(Long orgId){
    	this.orgId = orgId;
  	  	this.pushAttribute("orgId");
		}

	 public String getStartNo(){
    	return startNo;
    }

     public void setStartNo(String startNo){
    	this.startNo = startNo;
  	  	this.pushAttribute("startNo");
		}

	 public Long getUserId(){
    	return userId;
    }

     public void setUserId(Long userId){
    	this.userId = userId;
  	  	this.pushAttribute("userId");
		}

	 public Integer getType(){
    	return type;
    }

     public void setType(Integer type){
    	this.type = type;
  	  	this.pushAttribute("type");
		}
}
