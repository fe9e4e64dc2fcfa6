/*
 * Reports a single building entry or exit event to the service with an authenticated POST, and
 * passes the outcome to the supplied callback. The constructor reads the security token. If the
 * token is present, it copies the event plus the app version, phone model and OS version into a
 * request body and prepares the request; an empty token is reported as error 9003 straight away.
 * execute() sends the prepared request, or reports error 9000 when offline. The server reply and
 * Volley errors are handled by onResponse and handleError, which both end in deliver.
 */
package com.dallanex.kastlesdk.services.api;

import android.os.Build;
import android.text.TextUtils;

import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSBuildingEntryExitRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCommonNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSBuildingEntryExit;
import com.dallanex.kastlesdk.services.api.model.response.KSCommonResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyErrorListener;
import com.dallanex.kastlesdk.services.network.KSVolleyResponseListener;

import java.util.HashMap;

/**
 * Api Class on Entry or Exit.
 * POST request.
 */
public class KSBuildingEntryExitApi extends KSVolleyErrorListener implements KSVolleyResponseListener {
    /**
     * Log Tag
     */
    private static final String logTag = KSBuildingEntryExitApi.class.getName();

    /**
     * Network request object
     */
    KSGsonRequest<KSCommonNetworkResponse, KSBuildingEntryExitRequest> request;

    /**
     * Internal callback object for listener
     */
    KSServiceCallback callback;

    public KSBuildingEntryExitApi(KSBuildingEntryExit entryExit, KSServiceCallback callback) {
        // Set before anything else because deliver may run inside this constructor.
        this.callback = callback;

        // Unlike the heartbeat API there is no try/catch here, so an exception from token loading
        // or request building propagates to whoever constructs this object.
        String securityToken = Utils.getSecurityToken();
        KSLogger.d(getClass(), logTag, "Security token loaded");
        if (securityToken.equals("")) {
            deliver(Utils.errorForCode(9003), null);
        } else {
            KSRequestProvider<KSCommonNetworkResponse, KSBuildingEntryExitRequest> requestProvider = new KSRequestProvider<>();
            requestProvider.setUrl("https://www.accesscontrol.example/MobileSdk/api/BuildingEntryExit");

            HashMap<String, String> headerMap = new HashMap<>();
            headerMap.put("SecurityToken", securityToken);
            requestProvider.setHeaders(headerMap);
            requestProvider.setBody(buildRequest(entryExit));
            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            requestProvider.setResponseClass(KSCommonNetworkResponse.class);

            request = new KSGsonRequest<>(requestProvider, this, this);
        }
    }

    /**
     * Builds the request body from the entry or exit data
     */
    private KSBuildingEntryExitRequest buildRequest(KSBuildingEntryExit entryExit) {
        // entryExit is read unconditionally, so it must be non-null. The mTimezoneOffset field is
        // filled from getTimeOffset. The last three fields come from the running app and device,
        // not from the event.
        KSBuildingEntryExitRequest buildingEntryExitRequest = new KSBuildingEntryExitRequest();
        buildingEntryExitRequest.setMajor(entryExit.getMajor());
        buildingEntryExitRequest.setMinor(entryExit.getMinor());
        buildingEntryExitRequest.setRSSI(entryExit.getRSSI());
        buildingEntryExitRequest.setCardHolderDetails(entryExit.getCardHolderDetails());
        buildingEntryExitRequest.setCardDetails(entryExit.getCardDetails());
        buildingEntryExitRequest.setCardHolderId(entryExit.getCardHolderId());
        buildingEntryExitRequest.setmTimezoneOffset(entryExit.getTimeOffset());
        buildingEntryExitRequest.setSequenceNumber(entryExit.getSequenceNumber());
        buildingEntryExitRequest.setEntryLockoutCode(entryExit.getEntryLockoutCode());
        buildingEntryExitRequest.setDeviceTime(entryExit.getDeviceTime());
        buildingEntryExitRequest.setAppVersion(Utils.getAppVersionName());
        buildingEntryExitRequest.setPhoneModel(Build.MODEL);
        buildingEntryExitRequest.setOSVersion(Build.VERSION.RELEASE);
        return buildingEntryExitRequest;
    }

    /**
     * Method to execute post
     */
    public void execute() {
        // request stays null when the token was empty; in that case error 9003 has already been
        // delivered and nothing is sent.
        if (request == null) {
            return;
        }
        if (Utils.isNetworkConnected()) {
            request.send();
        } else {
            deliver(Utils.errorForCode(9000), null);
        }

    }

    @Override
    protected void handleError(KSError error) {
        deliver(error, null);
    }

    @Override
    public void onResponse(Object responseObject) {
        // Any object that is not a KSCommonNetworkResponse, including null, is ignored, so in that
        // case the callback is never called.
        if (responseObject instanceof KSCommonNetworkResponse) {
            KSCommonNetworkResponse responseString = (KSCommonNetworkResponse) responseObject;
            if (responseString.isSuccess()) {
                deliver(null, responseString.getData());
            } else {
                // A failure reply with a non-empty message becomes error 9002 carrying that
                // message, and the message is also logged. Without a message, the generic 9002
                // error is used.
                if (!TextUtils.isEmpty(responseString.getMessage())) {
                    deliver(Utils.createError(9002, responseString.getMessage()), null);
                    KSLogger.i(getClass(), logTag, responseString.getMessage());
                } else {
                    deliver(Utils.errorForCode(9002), null);
                }
            }
        }
    }

    private void deliver(KSError error, String data) {
        // Each call sends one response object whose error and data are set from the arguments.
        // Every caller passes either an error or data, never both.
        KSCommonResponse response = new KSCommonResponse();
        response.setData(data);
        response.setError(error);
        callback.onResponse(response);
    }


}
