package com.zenronix.crm.system.qo;

import com.zenronix.framework.baseclass.QueryObject;

/**
 * Holds id, latnGroupId and latnId. Each setter stores the value and then pushes the field's
 * name.
 */
public class Latn_GroupQO extends QueryObject {
    private Long id;

    private Long latnGroupId;

    private Long latnId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
        this.pushAttribute("id");
    }

    public Long getLatnGroupId() {
        return latnGroupId;
    }

    public void setLatnGroupId(Long latnGroupId) {
        this.latnGroupId = latnGroupId;
        this.pushAttribute("latnGroupId");
    }

    public Long getLatnId() {
        return latnId;
    }

    public void setLatnId(Long latnId) {
        this.latnId = latnId;
        this.pushAttribute("latnId");
    }
}
