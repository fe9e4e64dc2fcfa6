/*
 * Registration request that identifies the user by email, mobile number and a GUID string instead
 * of a temporary pin.
 */
package com.dallanex.kastlesdk.services.api.model.request;

public class KSRegisterUserWithOutPin {
    private String emailId;
    private String mobileNumber;
    /**
     * Values are stored as given; nothing here checks their format or that any field is set.
     */
    private String userIdentityGUID;

    public String getEmailId() {
        return emailId;
    }
    public String getMobileNumber() {
        return mobileNumber;
    }
    public String getUserIdentityGUID() {
        return userIdentityGUID;
    }
    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }
    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
    public void setUserIdentityGUID(String userIdentityGUID) {
        this.userIdentityGUID = userIdentityGUID;
    }
}
