/*
 * Static layer over KSSharedPrefsUtil that gives each stored value a fixed string key, a typed
 * getter with its own default and a setter that overwrites it. A key is shared only by its
 * matching getter and setter. Renaming a key string therefore leaves the old value stored but
 * unreadable. No value is cached here: every getter reads the store again. Defaults differ per
 * value: strings fall back to either empty or null, numbers to 0 except the enterprise mode, and
 * flags to false.
 */
package com.dallanex.kastlesdk.storage.preference;

import java.util.Set;

/**
 * The SDK's stored state: the registered user and card, the server's settings for the enterprise,
 * geofence and alarm bookkeeping. Each value has its own key in {@link KSSharedPrefsUtil}.
 */
public class KSAppPreference {

    /**
     * Gives an empty string, not null, when nothing is stored, like every string getter here that
     * passes an empty default; callers test for emptiness rather than null.
     */
    public static String getAppVersion() {
        return KSSharedPrefsUtil.getString("app_version", "");
    }

    public static void setAppVersion(String value) {
        KSSharedPrefsUtil.putString("app_version", value);
    }

    /**
     * Gives null when nothing is stored. The whole list lives in one string, and
     * clearBuildingEntryExitAPIFailureListContent removes the key rather than storing an empty
     * value.
     */
    public static String getBuildingEntryExitAPIFailureListContent() {
        return KSSharedPrefsUtil.getString("building_entry_exit_failure_list", null);
    }

    /**
     * Replaces the whole stored string; there is no per-entry append.
     */
    public static void setBuildingEntryExitAPIFailureListContent(String value) {
        KSSharedPrefsUtil.putString("building_entry_exit_failure_list", value);
    }

    /**
     * Building number kept as text, empty when unset; it is stored apart from the int default
     * building id.
     */
    public static String getBuildingNumber() {
        return KSSharedPrefsUtil.getString("building_number", "");
    }

    public static void setBuildingNumber(String value) {
        KSSharedPrefsUtil.putString("building_number", value);
    }

    /**
     * Empty when no card id has been saved.
     */
    public static String getCardId() {
        return KSSharedPrefsUtil.getString("card_id", "");
    }

    public static void setCardId(String value) {
        KSSharedPrefsUtil.putString("card_id", value);
    }

    /**
     * 0 when nothing is stored, so a reader whose id is 0 can't be told apart from no reader being
     * processed.
     */
    public static int getCurrentProcessingReaderId() {
        return KSSharedPrefsUtil.getInt("current_processing_reader_id", 0);
    }

    public static void saveCurrentProcessingReaderId(int value) {
        KSSharedPrefsUtil.putInt("current_processing_reader_id", value);
    }

    /**
     * 0 when no default building has been saved.
     */
    public static int getDefaultBuildingID() {
        return KSSharedPrefsUtil.getInt("default_building_id", 0);
    }

    public static void setDefaultBuildingID(int value) {
        KSSharedPrefsUtil.putInt("default_building_id", value);
    }

    /**
     * Null rather than empty when no calibration string has been saved.
     */
    public static String getDeviceCallibration() {
        return KSSharedPrefsUtil.getString("device_calibration", null);
    }

    public static void setDeviceCallibration(String value) {
        KSSharedPrefsUtil.putString("device_calibration", value);
    }

    /**
     * Empty when unset; kept apart from the app and SDK version strings.
     */
    public static String getDeviceOsVersion() {
        return KSSharedPrefsUtil.getString("device_os_version", "");
    }

    public static void setDeviceOsVersion(String value) {
        KSSharedPrefsUtil.putString("device_os_version", value);
    }

    /**
     * Empty string when no email has been saved.
     */
    public static String getEmailId() {
        return KSSharedPrefsUtil.getString("email_id", "");
    }

    public static void setEmailId(String value) {
        KSSharedPrefsUtil.putString("email_id", value);
    }

    /**
     * The only int here whose default is 1 rather than 0, so an unset mode reads as 1.
     */
    public static int getEnterpriseModeOfOperation() {
        return KSSharedPrefsUtil.getInt("enterprise_mode_of_operation", 1);
    }

    public static void setEnterpriseModeOfOperation(int value) {
        KSSharedPrefsUtil.putInt("enterprise_mode_of_operation", value);
    }

    /**
     * Null when unset, unlike the mobile number, which defaults to empty.
     */
    public static String getExternalNumber() {
        return KSSharedPrefsUtil.getString("external_number", null);
    }

    public static void setExternalNumber(String value) {
        KSSharedPrefsUtil.putString("external_number", value);
    }

    /**
     * Null until a token is saved.
     */
    public static String getFCMToken() {
        return KSSharedPrefsUtil.getString("fcm_token", null);
    }

    public static void setFCMToken(String value) {
        KSSharedPrefsUtil.putString("fcm_token", value);
    }

    /**
     * Empty when unset, like the last name; both are plain text with no checks.
     */
    public static String getFirstName() {
        return KSSharedPrefsUtil.getString("first_name", "");
    }

    public static void setFirstName(String value) {
        KSSharedPrefsUtil.putString("first_name", value);
    }

    /**
     * False until set to true.
     */
    public static boolean getGeofenceBasedRemoteUnlockOnReaderGroup() {
        return KSSharedPrefsUtil.getBoolean("geofence_remote_unlock_reader_group", false);
    }

    public static void setGeofenceBasedRemoteUnlockOnReaderGroup(boolean value) {
        KSSharedPrefsUtil.putBoolean("geofence_remote_unlock_reader_group", value);
    }

    /**
     * 0 when no entry time has been recorded. The long is stored as given, and no unit is set
     * here.
     */
    public static long getGeofenceEntryTime() {
        return KSSharedPrefsUtil.getLong("geofence_entry_time", 0L);
    }

    public static void setGeofenceEntryTime(long value) {
        KSSharedPrefsUtil.putLong("geofence_entry_time", value);
    }

    /**
     * 0 when no exit time has been recorded; it is stored independently of the entry time, so the
     * two are not kept in step.
     */
    public static long getGeofenceExitTime() {
        return KSSharedPrefsUtil.getLong("geofence_exit_time", 0L);
    }

    public static void setGeofenceExitTime(long value) {
        KSSharedPrefsUtil.putLong("geofence_exit_time", value);
    }

    /**
     * The whole id list is held as one string, null when unset; its format is whatever the caller
     * wrote.
     */
    public static String getHandsFreeEnableInstIdList() {
        return KSSharedPrefsUtil.getString("hands_free_inst_ids", null);
    }

    public static void setHandsFreeEnableInstIdList(String value) {
        KSSharedPrefsUtil.putString("hands_free_inst_ids", value);
    }

    /**
     * Empty when unset.
     */
    public static String getInstId() {
        return KSSharedPrefsUtil.getString("inst_id", "");
    }

    public static void setInstId(String value) {
        KSSharedPrefsUtil.putString("inst_id", value);
    }

    public static String getLastName() {
        return KSSharedPrefsUtil.getString("last_name", "");
    }

    public static void setLastName(String value) {
        KSSharedPrefsUtil.putString("last_name", value);
    }

    /**
     * 0 when no retry time has been saved.
     */
    public static long getLastRetryTimeOfBuildingEntryExitListAPI() {
        return KSSharedPrefsUtil.getLong("building_entry_exit_last_retry", 0L);
    }

    public static void saveLastRetryTimeOfBuildingEntryExitListAPI(long value) {
        KSSharedPrefsUtil.putLong("building_entry_exit_last_retry", value);
    }

    /**
     * Empty string when no mobile number has been saved.
     */
    public static String getMobileNumber() {
        return KSSharedPrefsUtil.getString("mobile_number", "");
    }

    public static void setMobileNumber(String value) {
        KSSharedPrefsUtil.putString("mobile_number", value);
    }

    /**
     * Null when no image URL has been saved.
     */
    public static String getProfileImageUrl() {
        return KSSharedPrefsUtil.getString("profile_image_url", null);
    }

    public static void setProfileImageUrl(String value) {
        KSSharedPrefsUtil.putString("profile_image_url", value);
    }

    /**
     * 0 when no refresh time has been saved.
     */
    public static long getReadersRefreshTime() {
        return KSSharedPrefsUtil.getLong("readers_refresh_time", 0L);
    }

    public static void setReadersRefreshTime(long value) {
        KSSharedPrefsUtil.putLong("readers_refresh_time", value);
    }

    /**
     * Empty when unset; this value is kept under its own key, separate from app_version.
     */
    public static String getSDKVersion() {
        return KSSharedPrefsUtil.getString("sdk_version", "");
    }

    public static void setSDKVersion(String value) {
        KSSharedPrefsUtil.putString("sdk_version", value);
    }

    /**
     * Empty string, not null, when no token has been saved.
     */
    public static String getSecurityToken() {
        return KSSharedPrefsUtil.getString("security_token", "");
    }

    public static void setSecurityToken(String value) {
        KSSharedPrefsUtil.putString("security_token", value);
    }

    /**
     * Null when no service UUID has been saved.
     */
    public static String getServiceUUID() {
        return KSSharedPrefsUtil.getString("service_uuid", null);
    }

    public static void setServiceUUID(String value) {
        KSSharedPrefsUtil.putString("service_uuid", value);
    }

    /**
     * Null when unset. The five values that follow each use their own key and are saved one by
     * one, so saving some of them leaves the others as they were.
     */
    public static String getTelmetiaAccessToken() {
        return KSSharedPrefsUtil.getString("telmetia_access_token", null);
    }

    public static void saveTelmetiaAccessToken(String value) {
        KSSharedPrefsUtil.putString("telmetia_access_token", value);
    }

    public static String getTelmetiaCredentialsID() {
        return KSSharedPrefsUtil.getString("telmetia_credentials_id", null);
    }

    public static void saveTelmetiaCredentialsID(String value) {
        KSSharedPrefsUtil.putString("telmetia_credentials_id", value);
    }

    public static String getTelmetiaIdToken() {
        return KSSharedPrefsUtil.getString("telmetia_id_token", null);
    }

    public static void saveTelmetiaIdToken(String value) {
        KSSharedPrefsUtil.putString("telmetia_id_token", value);
    }

    public static String getTelmetiaIntegrationID() {
        return KSSharedPrefsUtil.getString("telmetia_integration_id", null);
    }

    public static void saveTelmetiaIntegrationID(String value) {
        KSSharedPrefsUtil.putString("telmetia_integration_id", value);
    }

    public static String getTelmetiaSubscriptionKey() {
        return KSSharedPrefsUtil.getString("telmetia_subscription_key", null);
    }

    public static void saveTelmetiaSubscriptionKey(String value) {
        KSSharedPrefsUtil.putString("telmetia_subscription_key", value);
    }

    /**
     * 0 when no flag value has been saved.
     */
    public static int getUserEnterpriseFlag() {
        return KSSharedPrefsUtil.getInt("user_enterprise_flag", 0);
    }

    public static void saveUserEnterpriseFlag(int value) {
        KSSharedPrefsUtil.putInt("user_enterprise_flag", value);
    }

    /**
     * Empty when no user type has been saved.
     */
    public static String getUserType() {
        return KSSharedPrefsUtil.getString("user_type", "");
    }

    public static void setUserType(String value) {
        KSSharedPrefsUtil.putString("user_type", value);
    }

    /**
     * Null when no virtual card has been saved.
     */
    public static String getVirtualCard() {
        return KSSharedPrefsUtil.getString("virtual_card", null);
    }

    public static void setVirtualCard(String value) {
        KSSharedPrefsUtil.putString("virtual_card", value);
    }

    /**
     * Paired with setAlreadyInGeoFence through the same key; false when unset.
     */
    public static boolean isAleradyInGeofence() {
        return KSSharedPrefsUtil.getBoolean("already_in_geofence", false);
    }

    public static void setAlreadyInGeoFence(boolean value) {
        KSSharedPrefsUtil.putBoolean("already_in_geofence", value);
    }

    /**
     * Paired with saveBLEServiceForceStopFlag; false until that flag is saved as true.
     */
    public static boolean isBLEServiceForceStoped() {
        return KSSharedPrefsUtil.getBoolean("ble_service_force_stopped", false);
    }

    public static void saveBLEServiceForceStopFlag(boolean value) {
        KSSharedPrefsUtil.putBoolean("ble_service_force_stopped", value);
    }

    /**
     * Reads what setEnterpriseType stored: true means residential, and false or unset means not
     * residential.
     */
    public static boolean isEnterpriseTypeResidential() {
        return KSSharedPrefsUtil.getBoolean("enterprise_type_residential", false);
    }

    /**
     * Passing true marks the enterprise as residential; this key holds nothing else about the
     * type.
     */
    public static void setEnterpriseType(boolean value) {
        KSSharedPrefsUtil.putBoolean("enterprise_type_residential", value);
    }

    /**
     * False until setGeofenceCreated stores true.
     */
    public static boolean isGeofenceCreated() {
        return KSSharedPrefsUtil.getBoolean("geofence_created", false);
    }

    public static void setGeofenceCreated(boolean value) {
        KSSharedPrefsUtil.putBoolean("geofence_created", value);
    }

    /**
     * False until setHandfreeSupportedForResidential stores true.
     */
    public static boolean isHandfreeSupportedForResidential() {
        return KSSharedPrefsUtil.getBoolean("hands_free_residential", false);
    }

    public static void setHandfreeSupportedForResidential(boolean value) {
        KSSharedPrefsUtil.putBoolean("hands_free_residential", value);
    }

    /**
     * Paired with setPinStatus; false when unset.
     */
    public static boolean isPinSet() {
        return KSSharedPrefsUtil.getBoolean("pin_set", false);
    }

    public static void setPinStatus(boolean value) {
        KSSharedPrefsUtil.putBoolean("pin_set", value);
    }

    /**
     * Paired with setRegisteredUser; false when unset.
     */
    public static boolean isRegisterUser() {
        return KSSharedPrefsUtil.getBoolean("registered_user", false);
    }

    public static void setRegisteredUser(boolean value) {
        KSSharedPrefsUtil.putBoolean("registered_user", value);
    }

    /**
     * False until setRemoteUnlockEnabled stores true.
     */
    public static boolean isRemoteUnlockEnabled() {
        return KSSharedPrefsUtil.getBoolean("remote_unlock_enabled", false);
    }

    public static void setRemoteUnlockEnabled(boolean value) {
        KSSharedPrefsUtil.putBoolean("remote_unlock_enabled", value);
    }

    /**
     * Paired with saveTelmetia2LockSupported; false when unset.
     */
    public static boolean isTelmetia2LocksSupported() {
        return KSSharedPrefsUtil.getBoolean("telmetia_2_locks", false);
    }

    public static void saveTelmetia2LockSupported(boolean value) {
        KSSharedPrefsUtil.putBoolean("telmetia_2_locks", value);
    }

    /**
     * Paired with setTelmetiaEnrollmentFlag; false when unset.
     */
    public static boolean isTelmetiaEnrollmentFlag() {
        return KSSharedPrefsUtil.getBoolean("telmetia_enrollment", false);
    }

    public static void setTelmetiaEnrollmentFlag(boolean value) {
        KSSharedPrefsUtil.putBoolean("telmetia_enrollment", value);
    }

    /**
     * Removes the key, so the getter's null default applies afterwards.
     */
    public static void clearBuildingEntryExitAPIFailureListContent() {
        KSSharedPrefsUtil.remove("building_entry_exit_failure_list");
    }

    /**
     * No default is passed, so what an absent key yields is decided by KSSharedPrefsUtil.
     */
    public static Set<String> getGeofenceId() {
        return KSSharedPrefsUtil.getStringSet("geofence_ids");
    }

    /**
     * Replaces the whole stored set with ids.
     */
    public static void setGeofenceId(Set<String> ids) {
        KSSharedPrefsUtil.putStringSet("geofence_ids", ids);
    }

    public static Set<String> getMorningAlarmIds() {
        return KSSharedPrefsUtil.getStringSet("morning_alarm_ids");
    }

    /**
     * Stores the request codes of the scheduled morning alarms; null removes them all.
     */
    public static void saveOrUpdateMorningAlarmIds(Set<String> alarmIds) {
        if (alarmIds == null) {
            KSSharedPrefsUtil.remove("morning_alarm_ids");
        } else {
            // A non-null set, even an empty one, is stored, so an empty set and a removed key are
            // two different states.
            KSSharedPrefsUtil.putStringSet("morning_alarm_ids", alarmIds);
        }
    }

    /**
     * Writes back only when the id was present. Example: with {"7","9"} stored, removing "7" saves
     * {"9"}, while removing "3" makes no write.
     */
    public static void removeMorningAlarmId(String alarmId) {
        Set<String> alarmIds = getMorningAlarmIds();
        if (alarmIds.remove(alarmId)) {
            saveOrUpdateMorningAlarmIds(alarmIds);
        }
    }
}
