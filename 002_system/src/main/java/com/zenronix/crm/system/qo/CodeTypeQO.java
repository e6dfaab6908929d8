/*
 * Query object for code type entries, holding the type key plus its name, description and func
 * text, all as Strings. Each setter assigns its field and then pushes the field's name, so a
 * caller that sets only codeType records just that one name.
 */
package com.zenronix.crm.system.qo;

import com.zenronix.framework.baseclass.QueryObject;

public class CodeTypeQO extends QueryObject {

    private String codeType;

    private String codeTypeName;

    private String codeTypeDesc;

    private String codeTypeFunc;
    
    public String getCodeType() {
        return codeType;
    }

    /**
     * codeType has the same name and String type as the field in CodeQO.
     */
    public void setCodeType(String codeType) {
        this.codeType = codeType;
        this.pushAttribute("codeType");
    }


    public String getCodeTypeDesc() {
        return codeTypeDesc;
    }

    public void setCodeTypeDesc(String codeTypeDesc) {
        this.codeTypeDesc = codeTypeDesc;
        this.pushAttribute("codeTypeDesc");
    }

    public String getCodeTypeFunc() {
        return codeTypeFunc;
    }

    public void setCodeTypeFunc(String codeTypeFunc) {
        this.codeTypeFunc = codeTypeFunc;
        this.pushAttribute("codeTypeFunc");
    }

    public String getCodeTypeName() {
        return codeTypeName;
    }

    public void setCodeTypeName(String codeTypeName) {
        this.codeTypeName = codeTypeName;
        this.pushAttribute("codeTypeName");
    }
}
