package com.dallanex.kastlesdk;

import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceModel;

/**
 * The user's reader preferences (sound, vibration, unlock distance, mode, office hours).
 */
public interface KSUserPreferenceInteractor {
    /** The preferences from the server (stored locally); offline, the local ones. */
    void fetchUserPreference(KSServiceCallback callback);

    /** Saves the preferences on the server (and locally). */
    void updateUserPreference(KSUserPreferenceModel preferenceModel, KSServiceCallback callback);

    /** The locally stored preferences with their display fields. */
    KSUserPreferenceModel getLocalUserPreference();
}
