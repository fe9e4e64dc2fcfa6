/*
 * Wraps the preference entries returned by the server, using the same KSUserPreferences type that
 * the save request sends.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import java.util.List;

import com.dallanex.kastlesdk.services.api.model.request.KSUserPreferences;

public class KSGetAppPreferenceNetworkData {
    private List<KSUserPreferences> userPreferences;

    public List<KSUserPreferences> getUserPreferences() {
        return userPreferences;
    }
}
