package com.dallanex.kastlesdk.services.api.model.networkrequest;

public class KSBuildingEntryExitRequest {
    private String appVersion;
    private String oSVersion;
    private String phoneModel;

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
    public void setOSVersion(String oSVersion) {
        this.oSVersion = oSVersion;
    }
    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }
}
