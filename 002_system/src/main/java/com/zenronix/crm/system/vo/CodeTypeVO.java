/*
 * Holds one code type's key, name, description and function text as a ValueObject. Each setter
 * stores its value and then passes the property's name to the inherited pushAttribute; getters
 * only return fields, and no value is checked or derived.
 */
package com.zenronix.crm.system.vo;

import com.zenronix.framework.baseclass.ValueObject;

public class CodeTypeVO extends ValueObject {
    /**
     * CodeVO carries a field with the same name, codeType.
     */
    private String codeType;

    private String codeTypeName;

    private String codeTypeDesc;

    private String codeTypeFunc;

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
        pushAttribute("codeType");
    }

    public String getCodeTypeDesc() {
        return codeTypeDesc;
    }

    public void setCodeTypeDesc(String codeTypeDesc) {
        this.codeTypeDesc = codeTypeDesc;
        pushAttribute("codeTypeDesc");
    }

    public String getCodeTypeFunc() {
        return codeTypeFunc;
    }

    public void setCodeTypeFunc(String codeTypeFunc) {
        this.codeTypeFunc = codeTypeFunc;
        pushAttribute("codeTypeFunc");
    }

    public String getCodeTypeName() {
        return codeTypeName;
    }

    public void setCodeTypeName(String codeTypeName) {
        this.codeTypeName = codeTypeName;
        pushAttribute("codeTypeName");
    }

}
