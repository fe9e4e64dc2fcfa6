/*
 * Carries a sign-up form's eight values to the server as text. Gson writes each field under the
 * key its SerializedName names, so the JSON keys stay fixed even if a Java field is renamed. Every
 * field is a String with no default and no check here, so anything never set stays null.
 */
package com.garlero.riseliving.models.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Sign-up of a new resident: the form's fields, the property and the unit chosen before.
 */
public class AddUserAppRequest {

    @SerializedName("firstname")
    @Expose
    private String firstname;

    @SerializedName("lastname")
    @Expose
    private String lastname;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("phone_no")
    @Expose
    private String phoneNo;

    @SerializedName("password")
    @Expose
    private String password;

    /**
     * Nothing in this class compares it with password; whatever the setter received goes out as
     * given.
     */
    @SerializedName("confirm_password")
    @Expose
    private String confirmPassword;

    @SerializedName("property_id")
    @Expose
    private String propertyId;

    /**
     * Held as a String, so a unit such as "12B" or "0012" keeps its letters and leading zeros.
     */
    @SerializedName("unit_number")
    @Expose
    private String unitNumber;

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public String getUnitNumber() {
        return unitNumber;
    }

    public void setUnitNumber(String unitNumber) {
        this.unitNumber = unitNumber;
    }
}
