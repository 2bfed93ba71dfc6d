/*
 * Holds a contact-us submission: the sender's name and contact details, where they live, and a
 * free-text remark. Only the implicit no-argument constructor exists, so every field except method
 * stays null until its setter runs. No serialization annotations are present, so a name-based
 * mapper uses the field names as keys.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.extra;

import com.zallalia.dhakkan.dev.intermediatelibrary.base.ObjectDump;

public class ContactUsRequest extends ObjectDump{
    /**
     * The only field with a starting value, and setMethod can still replace it.
     */
    private String method="contact-us";
    private String name;
    private String mobile;
    private String email;
    private String city;
    private String society;
    private String flat;
    private String remark;

    public String getCity() {
        return city;
    }

    public String getEmail() {
        return email;
    }

    public String getFlat() {
        return flat;
    }

    public String getMethod() {
        return method;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public String getSociety() {
        return society;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFlat(String flat) {
        this.flat = flat;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSociety(String society) {
        this.society = society;
    }
}
