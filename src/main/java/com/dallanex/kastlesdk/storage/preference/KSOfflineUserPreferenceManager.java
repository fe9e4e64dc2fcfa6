/*
 * Static gate between local preference edits and their upload, keyed on one dirty flag held by
 * KSUserPreferenceUtil. While the flag is set, savePreferences and onUserRegistered queue
 * KSOfflinePreferenceService, either for when a network appears or at once. getOfflinePreference
 * then returns the stored model for it to send through syncOfflinePreference. Nothing here clears
 * the flag after a sync; that is left to callers of clearPreferenceDirtyState or setDirty(false).
 */
package com.dallanex.kastlesdk.storage.preference;

import com.dallanex.kastlesdk.services.api.KSOfflinePreferenceService;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;

/**
 * Preferences changed while they could not be sent: they are applied locally, marked dirty and
 * uploaded by {@link KSOfflinePreferenceService} once the network is back. While dirty, the
 * local values win over the server's.
 */
public class KSOfflineUserPreferenceManager {

    public static boolean isDirty() {
        return KSUserPreferenceUtil.isPreferenceDirtyState();
    }

    /**
     * Alias of isDirty; both read the same stored flag.
     */
    public static boolean isPreferenceDirty() {
        return isDirty();
    }

    public static void setDirty(boolean dirty) {
        KSUserPreferenceUtil.setPreferenceDirtyState(dirty);
    }

    public static void clearPreferenceDirtyState() {
        KSUserPreferenceUtil.clearPreferenceDirtyState();
    }

    /**
     * Saves the dirty preferences and schedules their upload.
     */
    public static void savePreferences() {
        if (isDirty()) scheduleSync();
    }

    /**
     * Uploads the dirty preferences as soon as any network is available.
     */
    public static void scheduleSync() {
        KSOfflinePreferenceService.scheduleOnNetwork();
    }

    /**
     * The locally stored preferences to upload, or null when nothing is pending.
     */
    public static KSUserPreferenceModel getOfflinePreference() {
        // Returning null rather than an empty model lets the upload path tell that nothing is
        // pending.
        return isDirty() ? KSUserPreferenceUtil.buildPreferenceModel() : null;
    }

    public static void syncOfflinePreference(KSUserPreferenceModel preferenceModel, KSServiceCallback callback) {
        KSUserPreferenceUtil.updatePreference(preferenceModel, callback);
    }

    /**
     * A newly registered user uploads preferences changed before registration.
     */
    public static void onUserRegistered() {
        if (isDirty()) KSOfflinePreferenceService.scheduleImmediate();
    }
}
