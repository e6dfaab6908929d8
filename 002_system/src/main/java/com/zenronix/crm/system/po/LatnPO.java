/*
 * Persistent object for a latn record: an id, a name, a type string and a latnOwer id, with plain
 * accessors and no checks.
 */
package com.zenronix.crm.system.po;

import com.zenronix.framework.baseclass.PersistentObject;

public class LatnPO extends PersistentObject {

    private Long latnId;
    /**
     * Both accessors keep the spelling latnOwer, so any code that refers to this property must use
     * it exactly as written.
     */
    private Long latnOwer;
    private String latnName;
    private String latnType;
    
    public Long getLatnId() {
        return latnId;
    }
    public void setLatnId(Long latnId) {
        this.latnId = latnId;
    }
    public String getLatnName() {
        return latnName;
    }
    public void setLatnName(String latnName) {
        this.latnName = latnName;
    }
    public Long getLatnOwer() {
        return latnOwer;
    }
    public void setLatnOwer(Long latnOwer) {
        this.latnOwer = latnOwer;
    }
    public String getLatnType() {
        return latnType;
    }
    public void setLatnType(String latnType) {
        this.latnType = latnType;
    }




}
