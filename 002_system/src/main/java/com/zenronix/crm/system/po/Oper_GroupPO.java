/*
 * Persistent object that pairs an operListId with an operGroupId under its own id. It follows the
 * same three-Long layout as Latn_GroupPO and only stores values.
 */
package com.zenronix.crm.system.po;

import com.zenronix.framework.baseclass.PersistentObject;

public class Oper_GroupPO extends PersistentObject {

    private Long id;
    private Long operListId;
    private Long operGroupId;
    
    public Long getId() {
        return id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public Long getOperGroupId() {
        return operGroupId;
    }
    public void setOperGroupId(Long operGroupId) {
        this.operGroupId = operGroupId;
    }
    public Long getOperListId() {
        return operListId;
    }
    public void setOperListId(Long operListId) {
        this.operListId = operListId;
    }

}
