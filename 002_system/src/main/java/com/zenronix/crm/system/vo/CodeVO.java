/*
 * Holds one code entry: an id, the code and its name, its code type and a latn. Each setter stores
 * the value, then passes the property name to the inherited pushAttribute; nothing is validated.
 */
package com.zenronix.crm.system.vo;

import com.zenronix.framework.baseclass.ValueObject;

public class CodeVO extends ValueObject  {

    private Integer codeId;

    private String code;

    private String codeName;

    private String codeType;
    
    /**
     * latnId is an Integer here, while BuyerVO and CombinateRoleRelVO hold latnId as a Long, so
     * moving values between them needs a conversion.
     */
    private Integer latnId;
    
    
    public Integer getLatnId() {
		return latnId;
	}
	public void setLatnId(Integer latnId) {
		this.latnId = latnId;
    	pushAttribute("latnId");
	}
	public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    	pushAttribute("code");
    }

    public Integer getCodeId() {
        return codeId;
    }

    public void setCodeId(Integer codeId) {
        this.codeId = codeId;
    	pushAttribute("codeId");
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    	pushAttribute("codeName");
    }

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    	pushAttribute("codeType");
    }
    
}
