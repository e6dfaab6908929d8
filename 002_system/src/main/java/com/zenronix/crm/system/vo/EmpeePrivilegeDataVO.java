/*
 * Holds an employee-privilege row: epId, privilege code, url, orgId and empeeId, all nullable,
 * with url the only String. Each setter stores its argument and then passes the field's own name
 * to pushAttribute. Getters return the stored value unchanged.
 */
package com.zenronix.crm.system.vo;

import com.zenronix.framework.baseclass.ValueObject;

public class EmpeePrivilegeDataVO
    extends ValueObject
{
  private Long   epId;
  /**
   * privilegeCode is a Long here but a String in PrivilegeBaseVO, so the two cannot be copied
   * across without conversion.
   */
  private Long   privilegeCode;
  private String url;
  private Long  orgId;
  private Long   empeeId;
  
  public Long getEmpeeId() {
	return empeeId;
}

public void setEmpeeId(Long empeeId) {
	this.empeeId = empeeId;
	pushAttribute("empeeId");
}

public Long getEpId() {
	return epId;
}

public void setEpId(Long epId) {
	this.epId = epId;
	pushAttribute("epId");
}

public Long getOrgId() {
	return orgId;
}

public void setOrgId(Long orgId) {
	this.orgId = orgId;
	pushAttribute("orgId");
}

public String getUrl() {
	return url;
}

public void setUrl(String url) {
	this.url = url;
	pushAttribute("url");
}

public Long getPrivilegeCode() {
	return privilegeCode;
}

public void setPrivilegeCode(Long privilegeCode) {
	this.privilegeCode = privilegeCode;
	pushAttribute("privilegeCode");
}


}
