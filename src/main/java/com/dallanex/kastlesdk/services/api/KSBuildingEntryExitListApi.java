/*
 * Reports a batch of building entry and exit events to the service in one authenticated POST, with
 * the same token check, send and reply handling as the single-event API. The constructor converts
 * each input event into a request item, adding the app version, phone model and OS version. It
 * prepares the request only when the security token is non-empty; otherwise error 9003 is
 * delivered at once. execute() sends the request, or reports error 9000 when offline. The reply or
 * error is turned into one KSCommonResponse by deliver.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * An instance is built for one list of events. The events are copied into request items at
 * construction, so events added to the input list afterwards are not sent.
 */
public class KSBuildingEntryExitListApi extends KSVolleyErrorListener implements KSVolleyResponseListener {

    /**
     * Log Tag
     */
    private static final String logTag = KSBuildingEntryExitListApi.class.getName();
    /**
     * Network request object
     */
    private KSGsonRequest<KSCommonNetworkResponse, List<KSBuildingEntryExitRequest>> request;
    /**
     * Internal callback object for listener
     */
    KSServiceCallback callback;

    public KSBuildingEntryExitListApi(List<KSBuildingEntryExit> buildingEntryExitList, KSServiceCallback callback) {
        // Assigned first because the empty-token branch calls deliver before the constructor
        // returns.
        this.callback = callback;

        String securityToken = Utils.getSecurityToken();
        KSLogger.d(getClass(), logTag, "Security token loaded");

        // With an empty token, request stays null, so execute() later returns without sending or
        // reporting.
        if (securityToken.equals("")) {
            deliver(Utils.errorForCode(9003), null);
        } else {
            KSRequestProvider<KSCommonNetworkResponse, List<KSBuildingEntryExitRequest>> requestProvider = new KSRequestProvider<>();
            requestProvider.setUrl("https://www.accesscontrol.example/MobileSdk/api/BuildingEntryExitList");

            HashMap<String, String> headerMap = new HashMap<>();
            headerMap.put("SecurityToken", securityToken);
            requestProvider.setHeaders(headerMap);
            // No try/catch surrounds this, so an exception while converting events propagates to
            // the caller of the constructor.
            requestProvider.setBody(buildRequests(buildingEntryExitList));
            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            requestProvider.setResponseClass(KSCommonNetworkResponse.class);

            request = new KSGsonRequest<>(requestProvider, this, this);
        }
    }

    private List<KSBuildingEntryExitRequest> buildRequests(List<KSBuildingEntryExit> entryExitList) {
        List<KSBuildingEntryExitRequest> requestList = new ArrayList<>();
        // A null input list yields an empty request list rather than an exception, so the POST is
        // still prepared, with an empty list as its body. A null element inside the list would
        // still fail on its getters.
        if (entryExitList != null) {
            for (KSBuildingEntryExit buildingEntryExit : entryExitList) {
                KSBuildingEntryExitRequest buildingEntryExitRequest = new KSBuildingEntryExitRequest();
                buildingEntryExitRequest.setMajor(buildingEntryExit.getMajor());
                buildingEntryExitRequest.setMinor(buildingEntryExit.getMinor());
                buildingEntryExitRequest.setRSSI(buildingEntryExit.getRSSI());
                buildingEntryExitRequest.setCardHolderDetails(buildingEntryExit.getCardHolderDetails());
                buildingEntryExitRequest.setCardDetails(buildingEntryExit.getCardDetails());
                buildingEntryExitRequest.setCardHolderId(buildingEntryExit.getCardHolderId());
                buildingEntryExitRequest.setmTimezoneOffset(buildingEntryExit.getTimeOffset());
                buildingEntryExitRequest.setSequenceNumber(buildingEntryExit.getSequenceNumber());
                buildingEntryExitRequest.setEntryLockoutCode(buildingEntryExit.getEntryLockoutCode());
                buildingEntryExitRequest.setDeviceTime(buildingEntryExit.getDeviceTime());
                // App version, phone model and OS version are taken from the running device for
                // every item, so all items in one batch carry identical values for these fields.
                buildingEntryExitRequest.setAppVersion(Utils.getAppVersionName());
                buildingEntryExitRequest.setPhoneModel(Build.MODEL);
                buildingEntryExitRequest.setOSVersion(Build.VERSION.RELEASE);
                requestList.add(buildingEntryExitRequest);
            }
        }
        return requestList;
    }

    /**
     * Method to execute post
     */
    public void execute() {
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
    public void onResponse(Object responseString) {
        // Cast without a type check, unlike the single-event API, so a reply of another type
        // raises ClassCastException here.
        KSCommonNetworkResponse response = (KSCommonNetworkResponse) responseString;
        if (response.isSuccess()) {
            deliver(null, response.getData());
        } else {
            // A server message with text becomes error 9002 carrying that message and is logged; a
            // null or empty message gives the generic 9002 error.
            if (!TextUtils.isEmpty(response.getMessage())) {
                deliver(Utils.createError(9002, response.getMessage()), null);
                KSLogger.i(getClass(), logTag, response.getMessage());
            } else {
                deliver(Utils.errorForCode(9002), null);
            }
        }
    }

    private void deliver(KSError error, String data) {
        // Wraps either an error or data, never both, in one KSCommonResponse for the callback.
        KSCommonResponse response = new KSCommonResponse();
        response.setData(data);
        response.setError(error);
        callback.onResponse(response);
    }
}
