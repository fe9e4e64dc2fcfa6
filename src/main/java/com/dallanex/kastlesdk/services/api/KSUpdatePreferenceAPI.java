/*
 * Sends the full app preference set to the preferences endpoint and, only after the server accepts
 * it, writes the same values into local storage. The constructor builds the POST request and the
 * `preferences` list when a security token exists. `submit()` reports 9003 without a token,
 * executes the request when the network is up, and otherwise reports 9000; there is no offline
 * storage path. `onResponse` and `handleError` both go through `deliver()`, which calls
 * `applyLocalPreferences()` only when there is no error.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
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
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceModel;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class KSUpdatePreferenceAPI extends KSVolleyErrorListener implements KSVolleyResponseListener {

    private static final String logTag = KSUpdatePreferenceAPI.class.getName();
    /* SDK Callback */
    private KSServiceCallback callback;
    /* Volley request */
    private KSGsonRequest<KSSetPreferenceNetworkResponse, KSSaveAppPreferencesRequest> request;
    /* request model preferences that we are updating*/
    List<KSUserPreferences> preferences;

    /**
     * When a token exists, `buildRequest` dereferences the model, so the model must be non-null in
     * that case.
     */
    public KSUpdatePreferenceAPI(KSUserPreferenceModel userPreferenceModel, KSServiceCallback callback) {
        this.callback = callback;
        final String token = Utils.getSecurityToken();

        // Without a token, both `request` and `preferences` stay null, and `submit()` then reports
        // 9003 before anything reads them.
        if (!token.equals("")) {
            KSRequestProvider requestProvider = new KSRequestProvider<>();
            requestProvider.setUrl("https://www.accesscloud.example/MobileSdk/api/Preferences");
            HashMap<String, String> header = new HashMap<>();
            header.put("SecurityToken", token);
            requestProvider.setHeaders(header);
            // `buildRequest` also fills the `preferences` field that `applyLocalPreferences` reads
            // on success, so the values applied locally are exactly the values sent.
            requestProvider.setBody(buildRequest(userPreferenceModel));
            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            requestProvider.setResponseClass(KSSetPreferenceNetworkResponse.class);
            request = new KSGsonRequest<>(requestProvider, this, this);
        }
    }

    private KSSaveAppPreferencesRequest buildRequest(KSUserPreferenceModel userPreferenceModel) {
        preferences = new ArrayList<>();
        KSSaveAppPreferencesRequest response = new KSSaveAppPreferencesRequest();
        KSUserPreferences sound = new KSUserPreferences();
        sound.setId(1);
        sound.setValue(userPreferenceModel.isSoundEnable() ? 1 : 0);
        sound.setName("Sound");
        preferences.add(sound);
        KSUserPreferences vibrate = new KSUserPreferences();
        vibrate.setId(3);
        vibrate.setValue(userPreferenceModel.isVibrateEnable() ? 1 : 0);
        vibrate.setName("Vibrate");
        preferences.add(vibrate);
        KSUserPreferences glSen = new KSUserPreferences();
        glSen.setId(4);
        glSen.setValue(userPreferenceModel.getUnlockDoorDistance());
        glSen.setName("GlobalSensitivity");
        preferences.add(glSen);

        // The single operation mode is split into two flags: mode 2 sets LowPowerMode (id 11) to
        // 1, and mode 4 sets ForeGroundMode (id 13) to 1. Any other mode, for example 1, sends 0
        // for both.
        int operationMode = userPreferenceModel.getModeOfOperation();

        KSUserPreferences lowPowerMode = new KSUserPreferences();
        lowPowerMode.setId(11);
        lowPowerMode.setValue(operationMode == 2 ? 1 : 0);
        lowPowerMode.setName("LowPowerMode");
        preferences.add(lowPowerMode);

        KSUserPreferences foreGroundMode = new KSUserPreferences();
        foreGroundMode.setId(13);
        foreGroundMode.setValue(operationMode == 4 ? 1 : 0);
        foreGroundMode.setName("ForeGroundMode");
        preferences.add(foreGroundMode);

        // Office hours and working days (ids 5 to 7) are sent only for non-residential
        // enterprises. For residential ones they are left out, so `applyLocalPreferences` keeps
        // the local values of those settings unchanged.
        if (!KSAppPreference.isEnterpriseTypeResidential()) {
            KSUserPreferences startTimePreference = new KSUserPreferences();
            startTimePreference.setId(5);
            startTimePreference.setValue(userPreferenceModel.getOfficeStartTime());
            startTimePreference.setName("OfficeStartHour");
            preferences.add(startTimePreference);

            KSUserPreferences endTimePreference = new KSUserPreferences();
            endTimePreference.setId(6);
            endTimePreference.setValue(userPreferenceModel.getOfficeEndTime());
            endTimePreference.setName("OfficeEndHour");
            preferences.add(endTimePreference);

            KSUserPreferences daysPreference = new KSUserPreferences();
            daysPreference.setId(7);
            daysPreference.setValue(userPreferenceModel.getWorkingDays());
            daysPreference.setName("OfficeWorkDays");
            preferences.add(daysPreference);
        }
        response.setUserPreferences(preferences);
        return response;
    }

    /**
     * Submits the app preferences data to the server when a security token and network are available.
     */
    public void submit() {
        // The token is read again, so it is checked as it is at submit time; a missing token wins
        // over a missing network.
        if (TextUtils.isEmpty(Utils.getSecurityToken())) {
            deliver(Utils.errorForCode(9003), null);
        } else if (Utils.isNetworkConnected()) {
            /* Sending all preferences to server */
            if (request != null) {
                request.execute();
            }
        } else {
            // Without network nothing is sent or stored locally; the caller gets error 9000.
            deliver(Utils.errorForCode(9000), null);
        }
    }

    @Override
    public void onResponse(Object response) {
        // The cast relies on the response class set in the constructor.
        KSSetPreferenceNetworkResponse setPreferenceResponse = (KSSetPreferenceNetworkResponse) response;
        if (setPreferenceResponse.isSuccess()) {
            /* Delivering success status */
            deliver(null, setPreferenceResponse.getData());
        } else {
            if (!TextUtils.isEmpty(setPreferenceResponse.getMessage())) {
                // A non-empty server message becomes the description of error 9002; otherwise the
                // default 9002 error is used. In both cases the failure is also logged below.
                deliver(Utils.createError(9002, setPreferenceResponse.getMessage()), null);
                KSLogger.info(this.getClass(), logTag, setPreferenceResponse.getMessage());
            } else {
                deliver(Utils.errorForCode(9002), null);
            }
            KSLogger.info(null, logTag, "Updating on server - offline supported preference data failed");
        }
    }

    @Override
    protected void handleError(KSError error) {
        // Network failures from `KSVolleyErrorListener` are passed to the caller unchanged, and
        // local preferences stay as they were.
        deliver(error, null);
    }


    /**
     * On success (a null error), the values are applied locally before the callback runs. On
     * error, the response carries the error plus an empty data object.
     */
    private void deliver(KSError error, String data) {
        KSPreferenceSettingResponse response = new KSPreferenceSettingResponse();
        KSPreferenceSettingData settingData = new KSPreferenceSettingData();
        if(error == null){
            applyLocalPreferences();
            settingData.setSuccessMessage(DallanexManager.getInstance().getAppContext().getString(R.string.set_preference_success_msg));
        }
        response.setError(error);
        response.setData(settingData);
        callback.onResponse(response);
    }

    /**
     * Decodes the sent pairs back into local storage and rebuilds the operation mode from the two
     * flags. For example, LowPowerMode=0 and ForeGroundMode=1 leave the starting value 4;
     * LowPowerMode=1 gives 2; both 0 give 1.
     */
    private void applyLocalPreferences() {
        // Mode 2 is low power, mode 4 is foreground, mode 1 otherwise
        int operationMode = 4;

        boolean isForeGroundEnable = false;

        boolean isLowPowerEnable = false;
        for (KSUserPreferences ksUserPreferences : preferences) {
            int value = ksUserPreferences.getValue();
            switch (ksUserPreferences.getId()) {
                /* Sound */
                case 1 :
                    KSUserPreferenceUtil.setSoundEnable(value == 1);
                    break;
                /* Vibrate */
                case 3 :
                    KSUserPreferenceUtil.setVibrateEnable(value == 1);
                    break;
                /* Global Sensitivity */
                case 4 :
                    KSUserPreferenceUtil.setUnlockDoorRssi(value);
                    break;
                /* Start Time */
                case 5:
                    KSUserPreferenceUtil.setInTimeValue(value);
                    break;
                /* End Time */
                case 6:
                    KSUserPreferenceUtil.setOutTimeValue(value);
                    break;
                /* Days */
                case 7:
                    KSUserPreferenceUtil.setWorkingDays(value);
                    break;
                // The mode flags are only collected inside the loop; the mode itself is decided
                // once after all pairs are read.
                case 11:
                    isLowPowerEnable = (value == 1);
                    break;
                case 13:
                    isForeGroundEnable = (value == 1);
                    break;
                default:
                    break;
            }
        }

        // Low power takes precedence over foreground. Since `buildRequest` derives both flags from
        // one mode value, they are never both 1.
        if (isLowPowerEnable) {
            operationMode = 2;
        } else if (!isForeGroundEnable) {
            operationMode = 1;
        }
        // The mode is written on every successful update, even when it is unchanged.
        KSUserPreferenceUtil.setModeOfOperation(operationMode);
    }
}
