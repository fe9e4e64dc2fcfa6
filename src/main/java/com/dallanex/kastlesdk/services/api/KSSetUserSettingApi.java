/*
 * Sends the user's sound, vibrate and unlock-distance settings to the preferences endpoint, or
 * stores them locally and marks them for a later sync. The constructor builds the POST request,
 * and with it the `preferences` list, only when a security token and a settings model exist.
 * `submit()` checks the token, the model and the unlock distance, then `submitOrStore()` either
 * executes the request or calls `saveOffline()`. Server results arrive through `onResponse` or
 * `handleError`, and both go through `deliver()`. `deliver()` writes the built preferences into
 * local storage only when there is no error, then calls the callback.
 */
package com.dallanex.kastlesdk.services.api;

import android.content.Context;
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
import com.dallanex.kastlesdk.storage.preference.KSOfflineUserPreferenceManager;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;
import com.dallanex.kastlesdk.storage.preference.KSUserSettingModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * API class to set user preferences.
 */
public class KSSetUserSettingApi extends KSVolleyErrorListener implements KSVolleyResponseListener {

    /**
     * Tag passed to every `KSLogger.info` call in this class.
     */
    private static final String logTag = KSSetUserSettingApi.class.getName();
    /* SDK Callback */
    private KSServiceCallback callback;
    /* Volley request */
    private KSGsonRequest<KSSetPreferenceNetworkResponse, KSSaveAppPreferencesRequest> request;
    /* preference model */
    private KSUserSettingModel settingModel;
    /* request model preferences that we are updating*/
    List<KSUserPreferences> preferences;

    /**
     * The request is built only when a security token and a settings model exist; otherwise
     * request stays null and submit() reports error 9003 or 9004 instead of sending.
     */
    public KSSetUserSettingApi(KSUserSettingModel userSettingModel, KSServiceCallback callback) {
        this.callback = callback;
        this.settingModel = userSettingModel;
        // The token is read once here; the same value is both the guard and the `SecurityToken`
        // header, so a token that changes later does not update this request.
        final String token = Utils.getSecurityToken();
        if (!token.equals("") && userSettingModel != null) {
            KSRequestProvider requestProvider = new KSRequestProvider<>();
            requestProvider.setUrl("https://www.accesscloud.example/MobileSdk/api/Preferences");
            HashMap<String, String> header = new HashMap<>();
            header.put("SecurityToken", token);
            requestProvider.setHeaders(header);
            // `buildRequest` also fills the `preferences` field, which `applyPreferences` reads
            // later. The values sent and the values applied locally are therefore a snapshot of
            // the model taken at construction time.
            requestProvider.setBody(buildRequest(userSettingModel));
            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            requestProvider.setResponseClass(KSSetPreferenceNetworkResponse.class);
            // This object is passed as both the response listener and the error listener, so every
            // outcome ends in `onResponse` or `handleError`.
            request = new  KSGsonRequest<>(requestProvider, this, this);
        }
    }

    /**
     * Encodes the model as id/value pairs: 1 is sound, 3 is vibrate and 4 is global sensitivity,
     * with booleans written as 1 or 0. For example, sound on, vibrate off and distance 5 give
     * (1,1), (3,0), (4,5).
     */
    private KSSaveAppPreferencesRequest buildRequest(KSUserSettingModel userSettingModel) {
        preferences = new ArrayList<>();
        KSSaveAppPreferencesRequest response = new KSSaveAppPreferencesRequest();
        KSUserPreferences sound = new KSUserPreferences();
        sound.setId(1);
        // Booleans become 1 or 0 so that `applyPreferences` can decode them with `value == 1`.
        sound.setValue(userSettingModel.getSoundEnable()?1:0);
        sound.setName("Sound");
        preferences.add(sound);
        KSUserPreferences vibrate = new KSUserPreferences();
        vibrate.setId(3);
        vibrate.setValue(userSettingModel.getVibrateEnable()?1:0);
        vibrate.setName("Vibrate");
        preferences.add(vibrate);
        KSUserPreferences glSen = new KSUserPreferences();
        glSen.setId(4);
        // The unlock distance is sent unchanged, and `applyPreferences` later stores it through
        // `setUnlockDoorRssi`.
        glSen.setValue(userSettingModel.getUnlockDoorDistance());
        glSen.setName("GlobalSensitivity");
        preferences.add(glSen);
        response.setUserPreferences(preferences);
        return response;
    }

    /**
     * Validates the user settings and submits them to the server or stores them in app storage.
     */
    public void submit() {
        // The checks run in order and the first failure wins. The token is read again here, so it
        // is checked as it is at submit time, not only at construction.
        if (TextUtils.isEmpty(Utils.getSecurityToken())) {
            deliver(Utils.errorForCode(9003), null);
        } else if (settingModel == null) {
            deliver(Utils.errorForCode(9004), null);
        }else if (!KSUserPreferenceUtil.isValidTimeOffset(settingModel.getUnlockDoorDistance())) {
            // When no app context is available, the localized message cannot be loaded, so the
            // default description for 9007 from `errorForCode` is used instead.
            Context context = DallanexManager.getInstance().getAppContext();
            if(context!=null) {
                deliver(Utils.createError(9007,
                        context.getString(R.string.error_user_preference_unlocking_distance)),null);
            }
            else{
                deliver(Utils.errorForCode(9007),null);
            }
        } else {
            submitOrStore();
        }
    }

    /**
     * Sends the settings to the server when no offline changes are pending and the network is available,
     * otherwise saves them to storage.
     */
    private void submitOrStore() {
        // Set on each path where the settings are not sent, so that the single `saveOffline` call
        // below handles both the dirty case and the no-network case.
        boolean isOffMode = false;

        // While the offline store is marked dirty, the request is never sent, even if the network
        // is up; the new values are saved locally next to the pending ones.
        if (KSOfflineUserPreferenceManager.isDirty()) {
            KSLogger.info(null, logTag, "Preference is working on offline mode due to dirty state of preference, updating user setting preference data into app storage");
            isOffMode = true;
        } else {
            if (Utils.isNetworkConnected()) {
                /* Sending all preferences to server */
                if (request != null) {
                    request.execute();
                }
            } else {
                isOffMode = true;
                KSLogger.info(null, logTag, "Preference is working on Offline Mode due to network unavailable, updating user setting preference data into app storage");
            }
        }

        //This method will be excecuted when it comes to update userSetting data to app storage.
        if(isOffMode){
            // The offline path reports success to the callback at once, without waiting for any
            // server reply.
            saveOffline();
        }
    }

    @Override
    public void onResponse(Object response) {
        // The cast relies on the response class set in the constructor.
        KSSetPreferenceNetworkResponse setPreferenceResponse = (KSSetPreferenceNetworkResponse) response;
        if (setPreferenceResponse.isSuccess()) {
            deliver(null, setPreferenceResponse.getData());
        } else if (!TextUtils.isEmpty(setPreferenceResponse.getMessage())) {
            // A non-empty server message becomes the description of error 9002; otherwise the
            // default 9002 error is used.
            deliver(Utils.createError(9002, setPreferenceResponse.getMessage()), null);
            KSLogger.info(this.getClass(), logTag, setPreferenceResponse.getMessage());
        } else {
            deliver(Utils.errorForCode(9002), null);
        }
    }

    @Override
    protected void handleError(KSError error) {
        deliver(error, null);
    }


    /**
     * On success (a null error), the settings are first applied to local storage and a success
     * message is set. On error, local settings stay untouched, but the response still carries an
     * empty data object alongside the error.
     */
    private void deliver(KSError error, String data) {
        KSPreferenceSettingResponse response = new KSPreferenceSettingResponse();
        KSPreferenceSettingData settingData = new KSPreferenceSettingData();
        if(error == null){
            applyPreferences();
            settingData.setSuccessMessage(DallanexManager.getInstance().getAppContext().getString(R.string.set_preference_success_msg));
        }
        response.setError(error);
        response.setData(settingData);
        callback.onResponse(response);
    }

    /**
     * This is to save user setting data to app storage.
     * This method gets executed when data is not sent to the server (pending offline changes or unavailable network)
     */
    private void saveOffline(){
        // Applies the values locally, marks the offline store dirty and schedules a sync, then
        // reports a response with no error. Callers see the same shape as a server success.
        KSPreferenceSettingResponse response = new KSPreferenceSettingResponse();
        KSPreferenceSettingData settingData = new KSPreferenceSettingData();
        applyPreferences();
        // Setting the flag makes later `submitOrStore` calls take the offline path as well.
        KSOfflineUserPreferenceManager.setDirty(true);
        KSOfflineUserPreferenceManager.scheduleSync();
        settingData.setSuccessMessage(DallanexManager.getInstance().getAppContext().getString(R.string.set_preference_success_msg));
        response.setData(settingData);
        callback.onResponse(response);
    }

    /**
     * Decodes each pair by id and writes it to user preference storage; ids other than 1, 3 and 4
     * are ignored. For example, (3,0) gives vibrate disabled, because only a value of 1 counts as
     * enabled.
     */
    private void applyPreferences() {
        for (KSUserPreferences ksUserPreferences : preferences) {
            int value = ksUserPreferences.getValue();
            switch (ksUserPreferences.getId()) {
                /* Sound */
                case 1:
                    KSUserPreferenceUtil.setSoundEnable(value == 1);
                    break;
                /* Vibrate */
                case 3:
                    KSUserPreferenceUtil.setVibrateEnable(value == 1);
                    break;
                /* Global Sensitivity */
                case 4:
                    KSUserPreferenceUtil.setUnlockDoorRssi(value);
                    break;
                default:
                    break;
            }
        }
    }
}
