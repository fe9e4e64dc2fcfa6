package com.dallanex.kastlesdk.services.api.model.networkresponse;

public class KSGetAppPreferenceNetworkData {
    private String userPreferences;

    public String getUserPreferences() {
        return userPreferences;
    }
}
