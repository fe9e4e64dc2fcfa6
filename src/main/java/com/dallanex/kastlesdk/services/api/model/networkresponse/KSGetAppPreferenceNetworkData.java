package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.dallanex.kastlesdk.services.api.model.request.KSUserPreferences;

public class KSGetAppPreferenceNetworkData {
    private KSUserPreferences userPreferences;

    public KSUserPreferences getUserPreferences() {
        return userPreferences;
    }
}
