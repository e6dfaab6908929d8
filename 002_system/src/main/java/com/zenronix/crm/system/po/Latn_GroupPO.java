/*
 * Persistent object that pairs a latnId with a latnGroupId under its own id, with plain accessors
 * and no checks. The latnId field has the same name and type as in LatnPO.
 */
package com.zenronix.crm.system.po;

import com.zenronix.framework.baseclass.PersistentObject;

public class Latn_GroupPO extends PersistentObject {

    private Long id;
    private Long latnId;
    private Long latnGroupId;
    
    public Long getId() {
        return id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public Long getLatnGroupId() {
        return latnGroupId;
    }
    public void setLatnGroupId(Long latnGroupId) {
        this.latnGroupId = latnGroupId;
    }
    public Long getLatnId() {
        return latnId;
    }
    public void setLatnId(Long latnId) {
        this.latnId = latnId;
    }



}
