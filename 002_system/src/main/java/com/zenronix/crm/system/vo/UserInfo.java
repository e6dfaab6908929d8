/*
 * Carries a staff member's name, address description and four contact values as a small
 * ValueObject. Its setters only assign the field and do not call pushAttribute.
 */
package com.zenronix.crm.system.vo;

import com.zenronix.framework.baseclass.ValueObject;

public class UserInfo extends ValueObject {
    /**
     * Every field has the empee prefix, so the names differ from StaffVO's email, mobile,
     * housePhone and cityPhone. Copying between the two classes by property name will not match
     * these fields.
     */
    String empeeName;
    String empeeAddrDesc;
    String empeeEmail;
    String empeeMobile;
    String empeeHomePhone;
    String empeeCityPhone;

    public String getEmpeeAddrDesc() {
        return empeeAddrDesc;
    }

    public void setEmpeeAddrDesc(String empeeAddrDesc) {
        this.empeeAddrDesc = empeeAddrDesc;
    }

    public String getEmpeeCityPhone() {
        return empeeCityPhone;
    }

    public void setEmpeeCityPhone(String empeeCityPhone) {
        this.empeeCityPhone = empeeCityPhone;
    }

    public String getEmpeeEmail() {
        return empeeEmail;
    }

    public void setEmpeeEmail(String empeeEmail) {
        this.empeeEmail = empeeEmail;
    }

    public String getEmpeeHomePhone() {
        return empeeHomePhone;
    }

    public void setEmpeeHomePhone(String empeeHomePhone) {
        this.empeeHomePhone = empeeHomePhone;
    }

    public String getEmpeeMobile() {
        return empeeMobile;
    }

    public void setEmpeeMobile(String empeeMobile) {
        this.empeeMobile = empeeMobile;
    }

    public String getEmpeeName() {
        return empeeName;
    }

    public void setEmpeeName(String empeeName) {
        this.empeeName = empeeName;
    }


}
