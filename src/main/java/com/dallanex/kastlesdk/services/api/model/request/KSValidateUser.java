/*
 * User validation request carrying an email and a mobile number; both may be set, and neither is
 * checked here.
 */
package com.dallanex.kastlesdk.services.api.model.request;

public class KSValidateUser {
    private String emailId;
    private String mobileNumber;

    public String getEmailId() {
        return emailId;
    }
    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }
    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
