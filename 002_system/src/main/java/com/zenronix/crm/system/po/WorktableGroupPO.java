/*
 * Holds one worktable group row as a mapped object: its ID, the ID of its template and its name.
 * Unlike the VOs, its setters record nothing; the data layer fills it by copying a VO and matches
 * query conditions against its mapped property names exactly.
 */
package com.zenronix.crm.system.po;

import com.zenronix.framework.baseclass.PersistentObject;

/**
 * A group of a worktable template; its sources (WorktableSourcePO) name it by groupID.
 */
public class WorktableGroupPO extends PersistentObject {

    Long groupID;
    Long templetID;
    String groupName;

    public Long getGroupID() {
        return groupID;
    }
    public void setGroupID(Long groupID) {
        this.groupID = groupID;
    }
    public Long getTempletID() {
        return templetID;
    }
    public void setTempletID(Long templetID) {
        this.templetID = templetID;
    }
    public String getGroupName() {
        return groupName;
    }
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
