package com.dallanex.kastlesdk.services.api.model.networkrequest;

public class KSSaveAppPreferencesRequest {
    private List<KSUserPreferences> userPreferences;

    public void setUserPreferences(List<KSUserPreferences> userPreferences) {
        this.userPreferences = userPreferences;
    }
}
