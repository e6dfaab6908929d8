/*
 * Query object for code entries: ID, code, name, code type and latn. Every setter assigns and then
 * calls this.pushAttribute with the matching field name, which gives the inherited QueryObject a
 * record of which of the five fields a caller filled in.
 */
package com.zenronix.crm.system.qo;

import com.zenronix.framework.baseclass.QueryObject;

public class CodeQO extends QueryObject {
    private Integer codeId;

    private String code;

    private String codeName;
    
    private String codeType;

    /**
     * latnId is an Integer here, unlike the Long latnId that LatnQO and most of the other query
     * objects use.
     */
    private Integer latnId;

    public Integer getLatnId() {
        return latnId;
    }

    public void setLatnId(Integer latnId) {
        this.latnId = latnId;
        this.pushAttribute("latnId");
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        this.pushAttribute("code");
    }

    public Integer getCodeId() {
        return codeId;
    }

    public void setCodeId(Integer codeId) {
        this.codeId = codeId;
        this.pushAttribute("codeId");
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
        this.pushAttribute("codeName");
    }

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
    	this.codeType = codeType;
    	this.pushAttribute("codeType");
    }
}
