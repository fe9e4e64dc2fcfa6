/*
 * Routes the interactor's fetch and update calls straight to KSUserPreferenceUtil with the
 * caller's callback, and serves the local read synchronously without any network call.
 */
package com.dallanex.kastlesdk.storage.preference;

import com.dallanex.kastlesdk.KSUserPreferenceInteractor;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;

/**
 * {@link KSUserPreferenceInteractor} over {@link KSUserPreferenceUtil}.
 */
public class KSUserPreferenceImplementor implements KSUserPreferenceInteractor {

    @Override
    public void fetchUserPreference(KSServiceCallback callback) {
        KSUserPreferenceUtil.fetchAppPreference(callback);
    }

    @Override
    public void updateUserPreference(KSUserPreferenceModel preferenceModel, KSServiceCallback callback) {
        KSUserPreferenceUtil.updatePreference(preferenceModel, callback);
    }

    @Override
    public KSUserPreferenceModel getLocalUserPreference() {
        // The model is built from stored values, then its display fields are filled in place
        // before it is handed back.
        KSUserPreferenceModel preferenceModel = KSUserPreferenceUtil.buildPreferenceModel();
        KSUserPreferenceUtil.fillDisplayFields(preferenceModel);
        return preferenceModel;
    }
}
