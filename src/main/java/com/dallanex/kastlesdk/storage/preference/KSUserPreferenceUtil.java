/*
 * Stores and reads a user's unlock preferences (sound, vibration, unlock signal adjustment, mode
 * of operation, office start and end minutes, working-day flags) as key/value entries through
 * KSSharedPrefsUtil, and converts them to and from KSUserPreferenceModel. buildPreferenceModel
 * gathers the stored values into a model, fillDisplayFields adds the derived hour, minute,
 * day-list and allowed-mode fields, and savePreferenceModel writes a model back. The stored mode
 * is always read through the enterprise mode from KSAppPreference, so the effective mode and the
 * list of selectable modes depend on both stores. The day-of-week and office-hour checks read the
 * stored values against the device's current Calendar time to decide whether the office is open
 * now.
 */
package com.dallanex.kastlesdk.storage.preference;

import android.text.TextUtils;

import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.KSGetAppPreferenceApi;
import com.dallanex.kastlesdk.services.api.KSUpdatePreferenceAPI;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class KSUserPreferenceUtil {
    /**
     * Log tag for the exceptions logged by toWorkingDaysList and getHandsFreeInstIds.
     */
    private static final String TAG = "com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil";
    public static void setModeOfOperation(int mode) {
        KSSharedPrefsUtil.putInt("mode_of_operation", mode);
    }

    public static void setSoundEnable(boolean enable) {
        KSSharedPrefsUtil.putBoolean("sound_enable", enable);
    }

    public static void setVibrateEnable(boolean enable) {
        KSSharedPrefsUtil.putBoolean("vibrate_enable", enable);
    }

    public static void setUnlockDoorRssi(int value) {
        KSSharedPrefsUtil.putInt("unlock_door_rssi", value);
    }

    public static void setInTimeValue(int value) {
        KSSharedPrefsUtil.putInt("in_time_value", value);
    }

    public static void setOutTimeValue(int value) {
        KSSharedPrefsUtil.putInt("out_time_value", value);
    }

    public static void setWorkingDays(int value) {
        KSSharedPrefsUtil.putInt("working_days", value);
    }

    public static void setPreferenceDirtyState(boolean state) {
        KSSharedPrefsUtil.putBoolean("is_preference_dirty_state", state);
    }

    /**
     * Combines the enterprise mode with the user's stored mode (default 1): enterprise 4 always
     * wins; enterprise 2 lifts a user value other than 2 or 4 up to 2; in every other case the
     * user value is returned. Example: enterprise 2 with no stored user mode gives 2, while
     * enterprise 2 with user 4 gives 4.
     */
    public static int getEffectiveModeOfOperation() {
        int appModeOfOperation = KSAppPreference.getEnterpriseModeOfOperation();
        int userModeOfOperation = KSSharedPrefsUtil.getInt("mode_of_operation", 1);

        if (appModeOfOperation == 4) {
            return 4;
        } else if (appModeOfOperation == 2) {
            if (userModeOfOperation != 4 && userModeOfOperation != 2) {
                return 2;
            }
        }
        return userModeOfOperation;
    }

    /**
     * Returns the raw stored value without the enterprise override applied by
     * getEffectiveModeOfOperation.
     */
    public static int getModeOfOperation() {
        return KSSharedPrefsUtil.getInt("mode_of_operation", 1);
    }

    public static boolean isSoundEnable() {
        return KSSharedPrefsUtil.getBoolean("sound_enable", false);
    }

    public static boolean isVibrateEnable() {
        return KSSharedPrefsUtil.getBoolean("vibrate_enable", false);
    }

    public static int getUnlockDoorRssi() {
        return KSSharedPrefsUtil.getInt("unlock_door_rssi", 0);
    }

    public static int getInTimeValue() {
        // 480 minutes after midnight, which toStartHours and toStartMinutes turn into 8 hours and
        // 0 minutes.
        return KSSharedPrefsUtil.getInt("in_time_value", 480);
    }

    public static int getOutTimeValue() {
        // 1020 minutes, which is 17 hours and 0 minutes.
        return KSSharedPrefsUtil.getInt("out_time_value", 1020);
    }

    public static int getWorkingDays() {
        // 31 sets bits 1, 2, 4, 8 and 16, which isTodayWorkingDay maps to Monday through Friday.
        return KSSharedPrefsUtil.getInt("working_days", 31);
    }

    public static boolean isPreferenceDirtyState() {
        return KSSharedPrefsUtil.getBoolean("is_preference_dirty_state", false);
    }

    /**
     * Removes the key instead of writing false; a later isPreferenceDirtyState still returns false
     * through its default.
     */
    public static void clearPreferenceDirtyState() {
        KSSharedPrefsUtil.remove("is_preference_dirty_state");
    }

    /**
     * Reads each stored value with its default. The mode placed in the model is the effective one,
     * not the raw stored value, and the enterprise mode is copied alongside it.
     */
    public static KSUserPreferenceModel buildPreferenceModel() {
        KSUserPreferenceModel preferenceModel = new KSUserPreferenceModel();
        preferenceModel.setSoundEnable(KSUserPreferenceUtil.isSoundEnable());
        preferenceModel.setVibrateEnable(KSUserPreferenceUtil.isVibrateEnable());
        preferenceModel.setUnlockDoorDistance(KSUserPreferenceUtil.getUnlockDoorRssi());
        preferenceModel.setModeOfOperation(KSUserPreferenceUtil.getEffectiveModeOfOperation());
        preferenceModel.setOfficeStartTime(KSUserPreferenceUtil.getInTimeValue());
        preferenceModel.setOfficeEndTime(KSUserPreferenceUtil.getOutTimeValue());
        preferenceModel.setWorkingDays(KSUserPreferenceUtil.getWorkingDays());
        preferenceModel.setEnterpriseModeOfOperation(KSAppPreference.getEnterpriseModeOfOperation());
        return preferenceModel;
    }

    /**
     * The result of the request reaches the caller only through the given callback.
     */
    public static void fetchAppPreference(KSServiceCallback callback) {
        KSGetAppPreferenceApi getAppPreferenceApi = new KSGetAppPreferenceApi(callback);
        getAppPreferenceApi.execute();
    }

    /**
     * Filling fields which are not stored in the cache for display purpose
     */
    public static void fillDisplayFields(KSUserPreferenceModel preferenceModel) {
        // A null model is ignored. The derived fields come only from the model's own minute and
        // bitmask values, so those must be set before this call.
        if(preferenceModel != null) {
            preferenceModel.setAvailableModeOfOperations(getAvailableModeOfOperations());
            preferenceModel.setWorkingDaysList(toWorkingDaysList(preferenceModel.getWorkingDays()));
            preferenceModel.setOfficeStartHours(toStartHours(preferenceModel.getOfficeStartTime()));
            preferenceModel.setOfficeStartMinutes(toStartMinutes(preferenceModel.getOfficeStartTime()));
            preferenceModel.setOfficeEndHours(toEndHours(preferenceModel.getOfficeEndTime()));
            preferenceModel.setOfficeEndMinutes(toEndMinutes(preferenceModel.getOfficeEndTime()));
        }
    }

    /**
     * Modes of operation allowed by the enterprise mode of operation
     */
    public static List<Integer> getAvailableModeOfOperations() {

        List<Integer> modeOfOperationList = new ArrayList<>();
        // Enterprise 1 allows 1, 2 and 4; enterprise 2 allows 2 and 4; enterprise 4 allows only 4.
        // Residential enterprises never get 2, and any other enterprise value yields an empty
        // list.
        switch (KSAppPreference.getEnterpriseModeOfOperation()) {
            case 4:
                modeOfOperationList.add(4);
                break;
            case 2:
                if(!KSAppPreference.isEnterpriseTypeResidential()) {
                    modeOfOperationList.add(2);
                }
                modeOfOperationList.add(4);
                break;
            case 1:
                modeOfOperationList.add(1);
                if(!KSAppPreference.isEnterpriseTypeResidential()) {
                    modeOfOperationList.add(2);
                }
                modeOfOperationList.add(4);
                break;
        }
        return modeOfOperationList;
    }

    /**
     * Splits the bitmask into its set flags in ascending order. Example: 31 gives [1, 2, 4, 8,
     * 16], and 96 gives [32, 64]; bits above 64 are ignored.
     */
    public static List<Integer> toWorkingDaysList(int workingDays) {
        List<Integer> workingDaysList = new ArrayList<>();

        try {
            if ((workingDays & 1) == 1)
                workingDaysList.add(1);

            if ((workingDays & 2) == 2)
                workingDaysList.add(2);

            if ((workingDays & 4) == 4)
                workingDaysList.add(4);

            if ((workingDays & 8) == 8)
                workingDaysList.add(8);

            if ((workingDays & 16) == 16)
                workingDaysList.add(16);

            if ((workingDays & 32) == 32)
                workingDaysList.add(32);

            if ((workingDays & 64) == 64)
                workingDaysList.add(64);
        }
        catch (Exception ex) {
            KSLogger.exception(null, TAG, ex);
        }
        return workingDaysList;
    }

    /**
     * Inverse of toWorkingDaysList: ORs together each of the seven flags present in the list, so
     * duplicates count once and any other numbers are dropped. Example: [1, 16, 16, 3] gives 17.
     */
    public static int encodeWorkingDays(List<Integer> workingDaysList) {
        int workingDays = 0x0;
        if (workingDaysList.contains(1)) {
            workingDays = workingDays | 1;
        }
        if (workingDaysList.contains(2)) {
            workingDays = workingDays | 2;
        }
        if (workingDaysList.contains(4)) {
            workingDays = workingDays | 4;
        }
        if (workingDaysList.contains(8)) {
            workingDays = workingDays | 8;
        }
        if (workingDaysList.contains(16)) {
            workingDays = workingDays | 16;
        }
        if (workingDaysList.contains(32)) {
            workingDays = workingDays | 32;
        }
        if (workingDaysList.contains(64)) {
            workingDays = workingDays | 64;
        }
        return workingDays;
    }

    /**
     * Integer division of minutes after midnight, e.g. 1020 gives 17; toStartMinutes and
     * toEndMinutes give the matching remainder.
     */
    public static int toStartHours(int minutes) {
        return minutes / 60;
    }

    public static int toEndHours(int minutes) {
        return minutes / 60;
    }

    public static int toStartMinutes(int minutes) {
        return minutes % 60;
    }

    public static int toEndMinutes(int minutes) {
        return minutes % 60;
    }

    /**
     * Exact negation of hasNoWorkingDaysSetting: true when either the bitmask differs from -1 or a
     * day list is present.
     */
    public static boolean hasWorkingDaysSetting(KSAdvanceSettingModel advanceSettingModel) {
        return advanceSettingModel.getWorkingDays() != -1
                || advanceSettingModel.getWorkingDaysList() != null;
    }

    public static boolean hasNoWorkingDaysSetting(KSAdvanceSettingModel advanceSettingModel) {
        return advanceSettingModel.getWorkingDays() == -1
                && advanceSettingModel.getWorkingDaysList() == null;
    }

    /**
     * True only when all six time fields still hold these exact values; one changed field makes it
     * false.
     */
    public static boolean isOfficeTimeUnset(KSAdvanceSettingModel advanceSettingModel) {
        return advanceSettingModel.getOfficeStartTime() == -2
                && advanceSettingModel.getOfficeEndTime() == -2
                && advanceSettingModel.getOfficeStartHours() == -4
                && advanceSettingModel.getOfficeStartMinutes() == -8
                && advanceSettingModel.getOfficeEndHours() == -4
                && advanceSettingModel.getOfficeEndMinutes() == -8;
    }

    /**
     * Passes if either representation is in range, the minute pair or the four hour and minute
     * fields. Each value is range-checked on its own; start and end are not compared with each
     * other.
     */
    public static boolean isOfficeTimeValid(KSAdvanceSettingModel advanceSettingModel) {
        return isValidMinuteRange(advanceSettingModel.getOfficeStartTime(), advanceSettingModel.getOfficeEndTime())
                || areHoursAndMinutesValid(advanceSettingModel.getOfficeStartHours(),
                advanceSettingModel.getOfficeStartMinutes(),
                advanceSettingModel.getOfficeEndHours(),
                advanceSettingModel.getOfficeEndMinutes());
    }

    /**
     * Example: 8 hours and 30 minutes give 510; toTotalMinutes below computes the same sum.
     */
    public static int toMinutes(int hours, int minutes) {
        return (hours * 60) + minutes;
    }

    /**
     * Hours must lie in 0 to 23 and minutes in 0 to 59 for both start and end.
     */
    private static boolean areHoursAndMinutesValid(int sHours, int sMinutes, int eHours, int eMinutes) {
        return sHours != -4 &&
                sMinutes != -8 &&
                eHours != -4 &&
                eMinutes != -8 &&
                sHours >= 00 && sHours < 24 &&
                sMinutes >= 00 && sMinutes < 60 &&
                eHours >= 00 && eHours < 24 &&
                eMinutes >= 00 && eMinutes < 60;
    }
    public static int toTotalMinutes(int hours, int minutes) {
        return (hours * 60) + minutes;
    }
    /**
     * Both values must lie in 0 to 1439, the minutes of one day.
     */
    private static boolean isValidMinuteRange(int startTime, int endTime) {
        return startTime != -2 &&
                endTime != -2 &&
                startTime >= 00 && startTime < 1440 &&
                endTime >= 00 && endTime < 1440;
    }
    public static boolean isValidTimeOffset(int time) {
        // Inclusive range, so -4 and 4 both pass.
        return time >= -4 && time <= 4;
    }
    public static boolean isValidModeOfOperation(int modeOfOperation) {
        return modeOfOperation == 1 || modeOfOperation == 2 ||
                modeOfOperation == 4;
    }
    public static boolean isModeFour() {
        return getEffectiveModeOfOperation() == 4;
    }
    public static boolean isModeOne() {
        return getEffectiveModeOfOperation() == 1;
    }
    public static boolean isModeTwo() {
        return getEffectiveModeOfOperation() == 2;
    }
    /**
     * Both checks read the current Calendar separately, each in the device's default time zone and
     * locale.
     */
    public static boolean isOfficeOpenNow() {
        return isTodayWorkingDay() && isWithinOfficeHours();
    }

    public static boolean isTodayWorkingDay () {
        int currentWorkingDays = getWorkingDays();
        boolean isWorkingDay = false;
        // Maps the Calendar day to the stored flag: Monday 1, Tuesday 2, Wednesday 4, Thursday 8,
        // Friday 16, Saturday 32, Sunday 64. With the default 31 a Saturday yields false.
        switch (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                isWorkingDay = (currentWorkingDays & 64) == 64;
                break;
            case Calendar.MONDAY:
                isWorkingDay = (currentWorkingDays & 1) == 1;
                break;
            case Calendar.TUESDAY:
                isWorkingDay = (currentWorkingDays & 2) == 2;
                break;
            case Calendar.WEDNESDAY:
                isWorkingDay = (currentWorkingDays & 4) == 4;
                break;
            case Calendar.THURSDAY:
                isWorkingDay = (currentWorkingDays & 8) == 8;
                break;
            case Calendar.FRIDAY:
                isWorkingDay = (currentWorkingDays & 16) == 16;
                break;
            case Calendar.SATURDAY:
                isWorkingDay = (currentWorkingDays & 32) == 32;
                break;
        }
        return isWorkingDay;
    }
    /*
    Checking the office time with offset
    minusOffset is 30 mins
    upperOffset is 60 mins
    Calculating the actual start and end time and checking with current time
    */
    private static boolean isWithinOfficeHours() {
        // With the defaults, 480 minus 30 gives 450 (7:30) and 1020 plus 60 gives 1080 (18:00).
        int startOffSet = getInTimeValue() - 30;
        int endOffset = getOutTimeValue() + 60;
        int inStartHours = startOffSet / 60;
        int inStartMinutes = startOffSet % 60;
        int inEndHours = endOffset / 60;
        int inEndMinutes = endOffset % 60;

        Calendar calendar = Calendar.getInstance();
        int currentInTimeHours = calendar.get(Calendar.HOUR_OF_DAY);
        int currentInTimeMinutes = calendar.get(Calendar.MINUTE);

        // Hours strictly between the bounds match at any minute, and the boundary hours are
        // checked by minute. With the defaults, 7:30 and 18:00 are inside, while 7:29 and 18:01
        // are outside.
        return (currentInTimeHours > inStartHours && currentInTimeHours < inEndHours)
                || (currentInTimeHours == inStartHours && currentInTimeMinutes >= inStartMinutes)
                || (currentInTimeHours == inEndHours && currentInTimeMinutes <= inEndMinutes);
    }
    public static List<Integer> getHandsFreeInstIds() {
        List<Integer> instIds = new ArrayList<>();
        // Expects a comma-separated list of integers; a null or empty string gives an empty list.
        String handsFreeEnableInstIdList = KSAppPreference.getHandsFreeEnableInstIdList();
        if(!TextUtils.isEmpty(handsFreeEnableInstIdList)) {
            String[] instIdsString = handsFreeEnableInstIdList.split(",");
            if(instIdsString != null && instIdsString.length > 0) {
                for (String id : instIdsString) {
                    try {
                        // Entries that don't parse, including ones with surrounding spaces, are
                        // logged and skipped, so "3,x,7" gives [3, 7].
                        instIds.add(Integer.parseInt(id));
                    }
                    catch (NumberFormatException ex) {
                        KSLogger.exception(null, TAG, ex);
                    }
                }
            }
        }
        return instIds;
    }

    /**
     * The outcome of the update reaches the caller only through serviceCallback; this method
     * writes nothing to local storage.
     */
    public static void updatePreference(KSUserPreferenceModel preferenceModel, KSServiceCallback serviceCallback) {
        KSUpdatePreferenceAPI updatePreferenceAPI = new KSUpdatePreferenceAPI(preferenceModel, serviceCallback);
        updatePreferenceAPI.submit();
    }

    /**
     * Stores the values of a preference model (as read from the server) as the user's preferences.
     */
    public static void savePreferenceModel(KSUserPreferenceModel preferenceModel) {
        // The enterprise mode in the model is not written, and the dirty flag is left unchanged;
        // callers that need it reset must clear it themselves.
        if (preferenceModel == null) return;
        setSoundEnable(preferenceModel.isSoundEnable());
        setVibrateEnable(preferenceModel.isVibrateEnable());
        setUnlockDoorRssi(preferenceModel.getUnlockDoorDistance());
        setModeOfOperation(preferenceModel.getModeOfOperation());
        setInTimeValue(preferenceModel.getOfficeStartTime());
        setOutTimeValue(preferenceModel.getOfficeEndTime());
        setWorkingDays(preferenceModel.getWorkingDays());
    }

    /**
     * The user's signal adjustment, the unlock distance setting (dBm offset, 0 by default).
     */
    public static int getDeviceSensitivity() {
        return getUnlockDoorRssi();
    }

    public static boolean isPixelActionZoneCheckDisabled() {
        return KSSharedPrefsUtil.getBoolean("pixel_action_zone_check_disabled", false);
    }
}
