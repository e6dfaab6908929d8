/*
 * Persistent object holding three Long ids, groupID, menuID and sourceID, with plain accessors.
 */
package com.zenronix.crm.system.po;

import com.zenronix.framework.baseclass.PersistentObject;

public class WorktableSourcePO extends PersistentObject {

    /**
     * These fields have no access modifier, so other classes in this package can read and write
     * them without going through the accessors.
     */
    Long groupID;
    Long menuID;
    Long sourceID;
    
    public Long getGroupID() {
        return groupID;
    }
    public void setGroupID(Long groupID) {
        this.groupID = groupID;
    }
    public Long getMenuID() {
        return menuID;
    }
    public void setMenuID(Long menuID) {
        this.menuID = menuID;
    }
    public Long getSourceID() {
        return sourceID;
    }
    public void setSourceID(Long sourceID) {
        this.sourceID = sourceID;
    }

}
