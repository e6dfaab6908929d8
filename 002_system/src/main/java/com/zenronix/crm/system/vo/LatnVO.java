/*
 * Carries a record with an id, a name, an owner and a type, plus paging fields pageNo and
 * pagesize. Setters pass each field name to pushAttribute. The two paging getters fill in a
 * default when their field is null.
 */
package com.zenronix.crm.system.vo;

import com.zenronix.framework.baseclass.ValueObject;

public class LatnVO
    extends ValueObject
{
  private Long latnId;
  private String latnName;
  private Long latnOwer;
  private Integer pageNo;

  /**
   * Lazily defaults to page 1. On a fresh object the first call stores 1 in pageNo and returns it,
   * without the pushAttribute call that setPageNo makes.
   */
  public Integer getPageNo() {
	  if (pageNo == null)
	      pageNo = new Integer(1);
	  return pageNo;
}

public void setPageNo(Integer pageNo) {
	this.pageNo = pageNo;
	pushAttribute("pageNo");
}

/**
 * Uses the same lazy default pattern with 10, also stored without a pushAttribute call. After
 * setPagesize(null), the next read turns the field back into 10.
 */
public Integer getPagesize() {
	  if (pagesize == null)
	      pagesize = new Integer(10);
	  return pagesize;
}

public void setPagesize(Integer pagesize) {
	this.pagesize = pagesize;
	pushAttribute("pagesize");
	
}

private Integer pagesize;
private String latnType;
  
  public Long getLatnId() {
	return latnId;
}

public void setLatnId(Long latnId) {
	this.latnId = latnId;
	pushAttribute("latnId");
}

public String getLatnName() {
	return latnName;
}

public void setLatnName(String latnName) {
	this.latnName = latnName;
	pushAttribute("latnName");
}

public Long getLatnOwer() {
	return latnOwer;
}

public void setLatnOwer(Long latnOwer) {
	this.latnOwer = latnOwer;
	pushAttribute("latnOwer");
}

public String getLatnType() {
	return latnType;
}

public void setLatnType(String latnType) {
	this.latnType = latnType;
	pushAttribute("latnType");
}



}
