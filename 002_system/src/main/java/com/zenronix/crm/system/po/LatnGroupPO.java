/*
 * Plain PersistentObject bean whose getters and setters store values as given, with every field
 * null until set.
 */
package com.zenronix.crm.system.po;

import java.util.Date;

import com.zenronix.framework.baseclass.PersistentObject;

/**
 * Persistent region group: id, name, state and the date of that state.
 */
public class LatnGroupPO extends PersistentObject {

    /**
     * Long, so null until an id is assigned.
     */
    private Long latnGroupId;
    private String latnGroupName;
    /**
     * state and stateDate are set separately, and nothing here updates the date when the state
     * changes.
     */
    private String state;
    private Date stateDate;

    public Long getLatnGroupId() {
        return latnGroupId;
    }
    public void setLatnGroupId(Long latnGroupId) {
        this.latnGroupId = latnGroupId;
    }
    public String getLatnGroupName() {
        return latnGroupName;
    }
    public void setLatnGroupName(String latnGroupName) {
        this.latnGroupName = latnGroupName;
    }
    public String getState() {
        return state;
    }
    public void setState(String state) {
        this.state = state;
    }
    public Date getStateDate() {
        return stateDate;
    }
    public void setStateDate(Date stateDate) {
        this.stateDate = stateDate;
    }
}
