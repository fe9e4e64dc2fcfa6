/*
 * Returns the user's preferences to the callback, either fetched from the server with a GET or
 * built from local storage when the local copy is dirty or the network is down. On a server
 * answer, convertPreferences maps each id and value pair onto a KSUserPreferenceModel and also
 * writes it into KSUserPreferenceUtil; with saveToStorage the whole model is saved as well. The
 * dirty check comes first because a server fetch would write server values over the locally
 * changed ones.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSGetAppPreferenceNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSGetAppPreferenceNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSUserPreferences;
import com.dallanex.kastlesdk.services.api.model.response.KSGetAppPreferenceResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyErrorListener;
import com.dallanex.kastlesdk.services.network.KSVolleyResponseListener;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSOfflineUserPreferenceManager;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceModel;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

import java.util.HashMap;

public class KSGetAppPreferenceApi extends KSVolleyErrorListener implements KSVolleyResponseListener {
    private KSGsonRequest<KSGetAppPreferenceNetworkResponse, Object> request;
    private KSServiceCallback callback;
    private static final String className = KSGetAppPreferenceApi.class.getName();
    /**
     * False unless the two-argument constructor sets it.
     */
    private boolean saveToStorage;

    /**
     * Builds a GET request with no body when a token exists; without a token, error 9003 is
     * delivered at once and request stays null.
     */
    public KSGetAppPreferenceApi(KSServiceCallback callback) {

        this.callback = callback;

        String credentials = Utils.getSecurityToken();
        if (!credentials.equals("")) {
            KSRequestProvider requestProvider = new KSRequestProvider<>();
            requestProvider.setUrl("https://www.service-host.example/Sdk/api/Preferences");
            HashMap<String, String> headers = new HashMap<>();
            headers.put("SecurityToken", credentials);
            requestProvider.setHeaders(headers);
            requestProvider.setBody(null);
            requestProvider.setMethodType(KSServiceConstants.MethodType.GET);
            requestProvider.setResponseClass(KSGetAppPreferenceNetworkResponse.class);
            request = new KSGsonRequest<>(requestProvider, this, this);
        } else {
            deliverResult(Utils.errorForCode(9003), null);
        }
    }


    /**
     * saveToStorage is assigned after this(callback), so a token error delivered during
     * construction happens before it is set; error results never save anyway.
     */
    public KSGetAppPreferenceApi(KSServiceCallback callback, boolean saveToStorage) {
        this(callback);
        this.saveToStorage = saveToStorage;
    }

    /**
     * Order of checks: dirty local state, then network, then the built request. The two offline
     * branches answer from local storage even when no request could be built, and online with no
     * request it returns silently.
     */
    public void execute() {
        if (KSOfflineUserPreferenceManager.isPreferenceDirty()) {
            KSLogger.i(null, className, "Preference is working on Offline Mode due to dirty " +
                    "state of preference, returning preference data from app storage");
            loadOfflinePreferences();
        } else if (Utils.isNetworkConnected()) {
            if (request == null) {
                return;
            }
            request.send();
        } else {
            KSLogger.i(null, className, "Preference is working on Offline Mode due to " +
                    "network unavailable, returning preference data from app storage");
            loadOfflinePreferences();
        }

    }

    @Override
    public void onResponse(Object response) {
        // Success requires the flag, the data and a non-null preference list; anything else
        // becomes error 9002, carrying the server message when there is one.
        KSGetAppPreferenceNetworkResponse networkResponse = (KSGetAppPreferenceNetworkResponse) response;
        if (networkResponse.isSuccess() && networkResponse.getData() != null && networkResponse.getData()
                .getUserPreferences() != null) {
            deliverResult(null, networkResponse.getData());
        } else {
            if (!TextUtils.isEmpty(networkResponse.getMessage())) {
                deliverResult(Utils.createError(9002,
                        networkResponse.getMessage()), null);
                KSLogger.i(getClass(), className, networkResponse.getMessage());
            } else {
                deliverResult(Utils.errorForCode(9002), null);
            }
        }
    }

    @Override
    protected void handleError(KSError error) {
        deliverResult(error, null);
    }

    /**
     * Converts and optionally saves preferences only on success; on error the data is null.
     */
    private void deliverResult(KSError error, KSGetAppPreferenceNetworkData wrapperResponse) {
        KSGetAppPreferenceResponse userResponse = new KSGetAppPreferenceResponse();
        if (error == null) {
            KSUserPreferenceModel preferenceModel = convertPreferences(wrapperResponse);
            if (saveToStorage) {
                KSUserPreferenceUtil.savePreferenceModel(preferenceModel);
            }
            userResponse.setData(preferenceModel);
        } else {
            userResponse.setData(null);
        }
        userResponse.setError(error);
        callback.onResponse(userResponse);
    }

    /**
     * Answers from stored values and sets no error on the response.
     */
    private void loadOfflinePreferences() {
        KSGetAppPreferenceResponse userResponse = new KSGetAppPreferenceResponse();
        KSUserPreferenceModel preferenceModel = KSUserPreferenceUtil.buildPreferenceModel();
        if (saveToStorage) {
            KSUserPreferenceUtil.savePreferenceModel(preferenceModel);
        }
        userResponse.setData(preferenceModel);
        callback.onResponse(userResponse);
    }

    /**
     * Known ids set both the model and KSUserPreferenceUtil: ids 3 and 1 become booleans true only
     * for value 1, ids 5, 6, 7 and 4 are copied as plain numbers, and ids 11 and 13 only feed the
     * mode of operation. Unknown ids are ignored, and if an id repeats the last value wins.
     */
    private KSUserPreferenceModel convertPreferences(KSGetAppPreferenceNetworkData wrapperResponse) {
        KSUserPreferenceModel preferenceModel = new KSUserPreferenceModel();

        int doorAjar = 0;
        int doorLock = 0;
        for (KSUserPreferences preferences : wrapperResponse.getUserPreferences()) {
            int value = preferences.getValue();
            switch (preferences.getId()) {
                case 3:
                    preferenceModel.setVibrateEnable(value == 1);
                    KSUserPreferenceUtil.setVibrateEnable(value == 1);
                    break;
                case 1:
                    preferenceModel.setSoundEnable(value == 1);
                    KSUserPreferenceUtil.setSoundEnable(value == 1);
                    break;
                case 5:
                    preferenceModel.setOfficeStartTime(value);
                    KSUserPreferenceUtil.setInTimeValue(value);
                    break;
                case 6:
                    preferenceModel.setOfficeEndTime(value);
                    KSUserPreferenceUtil.setOutTimeValue(value);
                    break;
                case 7:
                    preferenceModel.setWorkingDays(value);
                    KSUserPreferenceUtil.setWorkingDays(value);
                    break;
                case 4:
                    preferenceModel.setUnlockDoorDistance(value);
                    KSUserPreferenceUtil.setUnlockDoorRssi(value);
                    break;
                case 11:
                    doorAjar = value == 1 ? 1 : 0;
                    break;
                case 13:
                    doorLock = value == 1 ? 1 : 0;
                    break;

            }
        }

        // Mode of operation: 2 if preference 11 is set, else 4 if preference 13 is set, else 1
        int doorLockWarning = 4;
        // Example: id 11 = 0 and id 13 = 1 gives 4; both set gives 2, since id 11 is checked
        // first; neither set gives 1.
        if (doorAjar != 0) {
            doorLockWarning = 2;
        } else if (doorLock == 0) {
            doorLockWarning = 1;
        }

        KSUserPreferenceUtil.setModeOfOperation(doorLockWarning);
        // The model takes the mode back from KSUserPreferenceUtil after storing it, and the
        // enterprise mode comes from KSAppPreference, not from the server answer.
        preferenceModel.setModeOfOperation(KSUserPreferenceUtil.getModeOfOperation());
        preferenceModel.setEnterpriseModeOfOperation(KSAppPreference.getEnterpriseModeOfOperation());

        return preferenceModel;
    }

}
