/*
 * Request body carrying preference entries to save; the setter keeps the caller's list reference,
 * not a copy.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import com.dallanex.kastlesdk.services.api.model.request.KSUserPreferences;
import java.util.List;

public class KSSaveAppPreferencesRequest {
    private List<KSUserPreferences> userPreferences;

    public void setUserPreferences(List<KSUserPreferences> userPreferences) {
        this.userPreferences = userPreferences;
    }

}
