/*
 * Saves the SDK's advanced settings (mode of operation, office hours and working days) either to
 * the server or to local storage, and reports the outcome through a KSServiceCallback. The
 * constructor fills gaps in the caller's model from stored values. When a security token exists,
 * it also builds a POST whose body is a list of id/value preferences. save() builds that request
 * if it is still missing, runs three validations in order, then either sends it or, when
 * preferences are dirty or the network is down, stores them offline. Every success path applies
 * the preference list to the device, reschedules the morning alarm and may switch the BLE
 * execution mode.
 */
package com.dallanex.kastlesdk.services.api;

import android.content.Context;
import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.alarm.KSMorningAlarmManager;
import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSSaveAppPreferencesRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSSetPreferenceNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSUserPreferences;
import com.dallanex.kastlesdk.services.api.model.response.KSPreferenceSettingData;
import com.dallanex.kastlesdk.services.api.model.response.KSPreferenceSettingResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyErrorListener;
import com.dallanex.kastlesdk.services.network.KSVolleyResponseListener;
import com.dallanex.kastlesdk.storage.preference.KSAdvanceSettingModel;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSOfflineUserPreferenceManager;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class KSAdvanceSettingApi extends KSVolleyErrorListener implements KSVolleyResponseListener{

    /**
     * Shared by validation, alarm rescheduling and request building; buildSaveRequest reassigns it
     * each time it runs.
     */
    private KSAdvanceSettingModel settingModel;
    /**
     * Null until a token is available; built either in the constructor or lazily in save().
     */
    private KSGsonRequest<KSSetPreferenceNetworkResponse, KSSaveAppPreferencesRequest> saveRequest;
    private KSServiceCallback callback;

    private static final String logTag = KSAdvanceSettingApi.class.getCanonicalName();
    /**
     * Filled by buildSaveRequest and read by applyPreferencesToDevice, so the device only receives
     * the values of the most recently built request.
     */
    private List<KSUserPreferences> preferenceList;

    /**
     * This constructor is responsible for update data on SDK.
     * @param model
     * @param callback
     */
    public KSAdvanceSettingApi(final KSAdvanceSettingModel model, final KSServiceCallback callback){
        this.callback = callback;
        String token = Utils.getSecurityToken();
        // Only whether a token exists is logged, not the token itself.
        KSLogger.debug(getClass(), logTag, token.equals("") ? "Security token not available" : "Security token available");

        // Both steps change the caller's model in place. The first returns early in mode 4 and the
        // second acts only in mode 4, so at most one of them modifies it.
        applyStoredPreferences(model);
        applyOfflineModeDefaults(model);
        this.settingModel = model;
        // Without a token saveRequest stays null; save() reads the token again and builds the
        // request then.
        if(!token.equals("")) {
            saveRequest = createSaveRequest(token, model);
        }
    }

    /**
     * This object is both the response and the error listener, so the result of executing the
     * request arrives in onResponse or handleError.
     */
    private KSGsonRequest<KSSetPreferenceNetworkResponse, KSSaveAppPreferencesRequest> createSaveRequest(final String token, final KSAdvanceSettingModel model) {
        //API request
        KSRequestProvider<KSSaveAppPreferencesRequest, KSSetPreferenceNetworkResponse> requestProvider = new KSRequestProvider<>();
        // Without a security token no request is built here; save() builds it once a token is
        // available, or reports error 9003 instead of sending.
        requestProvider.setUrl("https://www.building-access.example/MobileSdk/api/Preferences");
        HashMap<String, String> headers = new HashMap<>();
        headers.put("SecurityToken", token);
        requestProvider.setHeaders(headers);
        // Building the body also resets preferenceList and reassigns settingModel.
        requestProvider.setBody(buildSaveRequest(model));
        requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
        requestProvider.setResponseClass(KSSetPreferenceNetworkResponse.class);

        return new KSGsonRequest<>(requestProvider, this, this);
    }

    private void applyStoredPreferences(final KSAdvanceSettingModel model) {
        // Residential enterprises keep the model exactly as the caller passed it.
        if(KSAppPreference.isEnterpriseTypeResidential()){
            return;
        }
        // 4 is the foreground mode
        if(model.getModeOfOperation() == 4) {
            return;
        }
        if(model == null){
            return;
        }
        // Office start and end are replaced together with the stored in/out values whenever the
        // model's office time counts as unset.
        if(KSUserPreferenceUtil.isOfficeTimeUnset(model)){
            model.setOfficeStartTime(KSUserPreferenceUtil.getInTimeValue());
            model.setOfficeEndTime(KSUserPreferenceUtil.getOutTimeValue());
        }
        if(KSUserPreferenceUtil.hasNoWorkingDaysSetting(model)){
            model.setWorkingDays(KSUserPreferenceUtil.getWorkingDays());
        }
        // If working days are still missing after the fallback, the office time steps below are
        // skipped; validateWorkingDays later rejects such a model for non-residential enterprises.
        if(!KSUserPreferenceUtil.hasWorkingDaysSetting(model)){
            return;
        }
        // A working days value of -1 together with a non-null list is replaced by the list encoded
        // into a single value.
        if(model.getWorkingDays() == -1 && model.getWorkingDaysList() != null){
            model.setWorkingDays(KSUserPreferenceUtil.encodeWorkingDays(model.getWorkingDaysList()));
        }

        // An invalid office time is left untouched here; validateOfficeHours rejects it during
        // save().
        if (!KSUserPreferenceUtil.isOfficeTimeValid(model)){
            return;
        }
        // If either time is -2, both times are recomputed from the separate hour and minute
        // fields, start through toMinutes and end through toTotalMinutes.
        if(model.getOfficeStartTime() == -2 || model.getOfficeEndTime() == -2){
            model.setOfficeStartTime(KSUserPreferenceUtil.toMinutes(model.getOfficeStartHours(), model.getOfficeStartMinutes()));
            model.setOfficeEndTime(KSUserPreferenceUtil.toTotalMinutes(model.getOfficeEndHours(), model.getOfficeEndMinutes()));
        }
    }

    /**
     * In mode 4 the caller's working days and office times are replaced outright with the stored
     * values.
     */
    private void applyOfflineModeDefaults(final KSAdvanceSettingModel model) {
        if(model == null){
            return;
        }
        if(model.getModeOfOperation() != 4) {
            return;
        }

        int workingDays = KSUserPreferenceUtil.getWorkingDays();
        model.setWorkingDays(workingDays);
        model.setOfficeStartTime(KSUserPreferenceUtil.getInTimeValue());
        model.setOfficeEndTime(KSUserPreferenceUtil.getOutTimeValue());
    }


    /**
     * This method is responsible to prepare preferences list :
     * <ol>
     *     <li>Store the given model for later use</li>
     *     <li>Add the low power and foreground mode preferences</li>
     *     <li>Add the office hours and working days preferences for non residential enterprises</li>
     *     <li>Set the list on the request</li>
     * </ol>
     * @param model it is contain the latest data of current info of preference
     * @return KSSaveAppPreferencesRequest
     */
    private KSSaveAppPreferencesRequest buildSaveRequest(final KSAdvanceSettingModel model) {
        // A fresh list means that rebuilding the request also replaces what
        // applyPreferencesToDevice will later apply.
        this.settingModel = model;
        preferenceList = new ArrayList<>();
        KSSaveAppPreferencesRequest appPreferences = new KSSaveAppPreferencesRequest();
        int modeOfOperation = model.getModeOfOperation();

        KSUserPreferences lowPowerMode = new KSUserPreferences();
        lowPowerMode.setId(11);
        // Example: mode 2 gives LowPowerMode 1 and ForeGroundMode 0; mode 1 gives 0 and 0; any
        // other mode, such as 4, gives 0 and 1.
        lowPowerMode.setValue(modeOfOperation == 2 ? 1 : 0);
        lowPowerMode.setName("LowPowerMode");
        preferenceList.add(lowPowerMode);

        KSUserPreferences foregroundMode = new KSUserPreferences();
        foregroundMode.setId(13);
        foregroundMode.setValue(modeOfOperation == 2 || modeOfOperation == 1 ? 0 : 1);
        foregroundMode.setName("ForeGroundMode");
        preferenceList.add(foregroundMode);

        // Residential enterprises send only the two mode preferences. Ids 5, 6 and 7 are added for
        // every other enterprise type.
        if(!KSAppPreference.isEnterpriseTypeResidential()){
            KSUserPreferences officeStartHour = new KSUserPreferences();
            officeStartHour.setId(5);
            officeStartHour.setValue(model.getOfficeStartTime());
            officeStartHour.setName("OfficeStartHour");
            preferenceList.add(officeStartHour);

            KSUserPreferences officeEndHour = new KSUserPreferences();
            officeEndHour.setId(6);
            officeEndHour.setValue(model.getOfficeEndTime());
            officeEndHour.setName("OfficeEndHour");
            preferenceList.add(officeEndHour);

            KSUserPreferences workDays = new KSUserPreferences();
            workDays.setId(7);
            workDays.setValue(model.getWorkingDays());
            workDays.setName("OfficeWorkDays");
            preferenceList.add(workDays);
        }

        appPreferences.setUserPreferences(preferenceList);
        return appPreferences;
    }

    /**
     * Used by validateMode to reject low power (mode 2) for residential enterprises.
     */
    private boolean isLowPowerResidential(final KSAdvanceSettingModel model){
        return KSAppPreference.isEnterpriseTypeResidential() && model.getModeOfOperation() == 2;
    }

    /**
     * this method is responsible for validate the data and send the data to send request if validation is successful else return response
     */
    public void save() {
        // The token is read on each call, so a token that appears after construction still lets
        // the request be built here.
        String token = Utils.getSecurityToken();
        if(! token.equals("")) {
            if(saveRequest == null) {
                saveRequest = createSaveRequest(token, settingModel);
            }
            // Each validator delivers its own 9007 error before returning false, so save() only
            // has to stop.
            if(!validateMode()){
                return;
            }
            if(!validateWorkingDays()){
                return;
            }
            if(!validateOfficeHours()){
                return;
            }

            sendOrStoreSettings();
        } else {
            // Without a token nothing is validated or stored, and the callback receives error
            // 9003.
            deliverResult(Utils.errorForCode(9003), null);
        }
    }

    /**
     * This method is responsible to send request if the preferences are not dirty and network is available, otherwise store them in app storage
     */
    private void sendOrStoreSettings() {
        // While the dirty flag stays set, every save goes to local storage regardless of the
        // network.
        if(KSOfflineUserPreferenceManager.isDirty()) {
            KSLogger.info(null, logTag, "Preference is working on offline mode due to dirty state of preference," +
                    " updating advance setting preference data into app storage");
            storeOfflineAndDeliver();
        } else if(!Utils.isNetworkConnected()) {
            KSLogger.info(null, logTag, "Preference is working on Offline Mode due to network unavailable," +
                    " updating advance setting preference data into app storage");
            storeOfflineAndDeliver();
        } else {
            // Built in the constructor or in save(), so it is set whenever this method runs.
            if(saveRequest != null) {
                // The outcome arrives asynchronously in onResponse or handleError.
                saveRequest.execute();
            }
        }
    }

    private boolean validateMode() {
        boolean success = true;
        // Checks run in order: the mode must be a valid value, must not be low power for a
        // residential enterprise, and must be among the modes available to the enterprise. The
        // first failure ends the check.
        if(!KSUserPreferenceUtil.isValidModeOfOperation(settingModel.getModeOfOperation())) {
            KSError error = new KSError();
            error.setCode(9007);
            Context context = DallanexManager.getInstance().getAppContext();
            // Without an app context the error keeps code 9007 but has no description.
            if(context != null) {
                error.setDescription(context.getString(R.string.error_user_preference_invalid_mode_of_operation));
            }
            deliverResult(error, null);
            success = false;
        } else if(isLowPowerResidential(settingModel)){
            KSError error = new KSError();
            error.setCode(9007);
            Context context = DallanexManager.getInstance().getAppContext();
            if (context != null) {
                error.setDescription(context.getString(R.string.error_user_preference_low_power_not_supported_for_residential));
            }
            deliverResult(error, null);
            success = false;
        } else if(!KSUserPreferenceUtil.getAvailableModeOfOperations().contains(settingModel.getModeOfOperation())){
            KSError error = new KSError();
            error.setCode(9007);
            Context context = DallanexManager.getInstance().getAppContext();
            if(context!= null){
                error.setDescription(context.getString(R.string.error_user_preference_mode_of_operation_not_supported_for_enterprise));
            }
            deliverResult(error, null);
            success = false;
        }
        return success;
    }

    private boolean validateWorkingDays(){
        boolean success = true;
        // Residential enterprises skip this check, matching buildSaveRequest, which sends no
        // working days for them.
        if(!KSAppPreference.isEnterpriseTypeResidential() && !KSUserPreferenceUtil.hasWorkingDaysSetting(settingModel)){
            KSError error = new KSError();
            error.setCode(9007);
            Context context = DallanexManager.getInstance().getAppContext();
            if(context!= null){
                error.setDescription(context.getString(R.string.error_user_preference_working_days_data_invalid));
            }
            deliverResult(error, null);
            success = false;
        }
        return success;
    }

    private boolean validateOfficeHours(){
        boolean success = true;
        // Skipped for residential enterprises for the same reason: their request carries no office
        // hours.
        if(!KSAppPreference.isEnterpriseTypeResidential() && !KSUserPreferenceUtil.isOfficeTimeValid(settingModel)){
            KSError error = new KSError();
            error.setCode(9007);
            Context context = DallanexManager.getInstance().getAppContext();
            if(context != null){
                error.setDescription(context.getString(R.string.error_user_preference_office_hours_data_invalid));
            }
            deliverResult(error, null);
            success = false;
        }
        return success;
    }

    /**
     * This method is responsible to return submit response by call to API response if success return data to data object to show on UI of response
     * @param response it is return a data if success is true otherwise return error object
     */
    @Override
    public void onResponse(Object response) {
        KSSetPreferenceNetworkResponse networkResponse = (KSSetPreferenceNetworkResponse) response;
        // Only a success leads to the device update and alarm rescheduling in deliverResult. A
        // failure becomes 9002, carrying the server message when it is non-empty.
        if (networkResponse.isSuccess()) {
            deliverResult(null, networkResponse.getData());
        } else {
            if(!TextUtils.isEmpty(networkResponse.getMessage())){
                deliverResult(Utils.createError(9002, networkResponse.getMessage()), null);
                KSLogger.info(getClass(), logTag, networkResponse.getMessage());
            } else {
                deliverResult(Utils.errorForCode(9002), null);
            }
        }
    }

    /**
     * Errors from the request layer are forwarded as they are; no settings are applied on this
     * path.
     */
    @Override
    protected void handleError(final KSError error) {
        deliverResult(error, null);
    }

    private void deliverResult(final KSError error, final String response){
        KSPreferenceSettingResponse serviceResponse = new KSPreferenceSettingResponse();
        KSPreferenceSettingData data = new KSPreferenceSettingData();
        // On success the alarm is rescheduled and the preference list applied before the callback
        // fires, so callers are notified after the device state has changed. On error the callback
        // gets the error and an empty data object.
        if(error == null) {
            KSMorningAlarmManager alarmMgr = new KSMorningAlarmManager();
            alarmMgr.rescheduleTimer(settingModel);
            applyPreferencesToDevice();

            data.setSuccessMessage(DallanexManager.getInstance().getAppContext().getString(R.string.set_preference_success_msg));
        }
        serviceResponse.setError(error);
        serviceResponse.setData(data);
        callback.onResponse(serviceResponse);
    }

    /**
     * Applies the settings locally exactly as a server success would, then marks the preferences
     * dirty and saves them. The callback therefore reports success with no error, although nothing
     * was sent.
     */
    private void storeOfflineAndDeliver() {
        KSPreferenceSettingResponse serviceResponse = new KSPreferenceSettingResponse();
        KSPreferenceSettingData data = new KSPreferenceSettingData();

        KSMorningAlarmManager alarmMgr = new KSMorningAlarmManager();
        alarmMgr.rescheduleTimer(settingModel);
        applyPreferencesToDevice();
        // Setting the flag makes later calls to sendOrStoreSettings take the offline path as well.
        KSOfflineUserPreferenceManager.setDirty(true);
        KSOfflineUserPreferenceManager.savePreferences();

        data.setSuccessMessage(DallanexManager.getInstance().getAppContext().getString(R.string.set_preference_success_msg));
        serviceResponse.setData(data);
        callback.onResponse(serviceResponse);
    }

    /**
     * Walks the list built by buildSaveRequest. Ids 5, 6 and 7 are stored directly, while ids 11
     * and 13 are folded back into a single mode.
     */
    private void applyPreferencesToDevice() {
        boolean foregroundModeEnabled = false;
        boolean lowPowerModeEnabled = false;
        for (KSUserPreferences preference : preferenceList) {
            int value = preference.getValue();
            switch (preference.getId()) {
                case 11:
                    lowPowerModeEnabled = (value == 1);
                    break;

                case 13:
                    foregroundModeEnabled = (value == 1);
                    break;

                case 5:
                    KSUserPreferenceUtil.setInTimeValue(value);
                    break;

                case 6:
                    KSUserPreferenceUtil.setOutTimeValue(value);
                    break;

                case 7:
                    KSUserPreferenceUtil.setWorkingDays(value);
                    break;
            }
        }


        // 2 = low power, 4 = foreground, 1 = normal
        int mode;
        // Low power takes precedence over foreground. Example: 11=0 and 13=1 give 4, 11=1 and 13=0
        // give 2, and both 0 give 1, so every mode encoded by buildSaveRequest maps back to
        // itself.
        if (lowPowerModeEnabled) {
            mode = 2;
        } else if (foregroundModeEnabled) {
            mode = 4;
        } else {
            mode = 1;
        }

        int oldMode = KSUserPreferenceUtil.getModeOfOperation();
        KSUserPreferenceUtil.setModeOfOperation(mode);
        // The BLE manager is notified only when the stored mode actually changes.
        if(oldMode != mode){
            KSBLEManager.getInstance().onBLEServiceExecutionModeChange();
        }
    }
}
