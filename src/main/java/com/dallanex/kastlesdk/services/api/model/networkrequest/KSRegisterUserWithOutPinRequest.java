/*
 * Setter-only holder of the PIN-less registration fields: device build, manufacturer, model and
 * OS, SDK, web API and app versions, plus contact and identity data. It matches the PIN variant,
 * except that it carries userIdentityGuid instead of temporaryPin and userType. Values are stored
 * as given, and unset ones stay null.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

public class KSRegisterUserWithOutPinRequest {
    private String deviceBuildId;
    private String deviceManufacturer;
    private String deviceModel;
    private String deviceOS;
    private String sdkVersion;
    private String webApiVersion;

    public void setDeviceBuildId(String deviceBuildId) {
        this.deviceBuildId = deviceBuildId;
    }
    public void setDeviceManufacturer(String deviceManufacturer) {
        this.deviceManufacturer = deviceManufacturer;
    }
    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }
    public void setDeviceOS(String deviceOS) {
        this.deviceOS = deviceOS;
    }
    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }
    public void setWebApiVersion(String webApiVersion) {
        this.webApiVersion = webApiVersion;
    }
    private String deviceRegistrationID;
    private String emailId;
    private String mobileNumber;
    /**
     * userIdentityGuid is the field only this variant has; nothing checks its format.
     */
    private String userIdentityGuid;

    public void setDeviceRegistrationID(String deviceRegistrationID) {
        this.deviceRegistrationID = deviceRegistrationID;
    }
    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }
    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
    public void setUserIdentityGuid(String userIdentityGuid) {
        this.userIdentityGuid = userIdentityGuid;
    }
    private String appVersion;

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
