/*
 * Sends the FCM token stored in `KSAppPreference` to the server as the device id. The constructor
 * builds a POST request carrying the current security token. Without a token, it reports error
 * 9003 to the callback right away and leaves the request null. `submit()` then does nothing when
 * there is no request, executes it when the network is connected, and otherwise reports 9000.
 * Server replies go through `onResponse` or `handleError` into `deliver()`, which wraps them in a
 * `KSCommonResponse`.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSUpdateDeviceIdRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCommonNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSCommonResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyErrorListener;
import com.dallanex.kastlesdk.services.network.KSVolleyResponseListener;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.HashMap;

/**
 * API class to update Firebase Cloud Messaging token.
 */
public class KSUpdateDeviceIdApi extends KSVolleyErrorListener implements KSVolleyResponseListener {

    /**
     * Tag passed to `KSLogger.info` when the server returns a failure message.
     */
    private static final String logTag = KSUpdateDeviceIdApi.class.getName();
    /* SDK callback */
    private KSServiceCallback callback;
    /* Volley Request */
    private KSGsonRequest<KSCommonNetworkResponse, KSUpdateDeviceIdRequest> request;

    public KSUpdateDeviceIdApi(KSServiceCallback callback) {
        this.callback = callback;
        final String token = Utils.getSecurityToken();

        if (!token.equals("")) {

            KSRequestProvider requestProvider = new KSRequestProvider<>();
            requestProvider.setUrl("https://www.accesscloud.example/MobileSdk/api/UpdateDeviceId");
            HashMap<String, String> header = new HashMap<>();
            header.put("SecurityToken", token);
            requestProvider.setHeaders(header);
            // The FCM token is read once here, so the request carries the value stored at
            // construction time, not the value at submit time.
            requestProvider.setBody(buildRequest());
            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            requestProvider.setResponseClass(KSCommonNetworkResponse.class);
            request = new KSGsonRequest<>(requestProvider, this, this);
        } else {
            // The callback runs during construction, before the caller has called `submit()`, so
            // it must be ready by the time this object is created.
            deliver(Utils.errorForCode(9003), null);
        }
    }

    public void submit() {
        // A missing request means error 9003 was already delivered from the constructor, so
        // returning silently avoids reporting it twice.
        if (request == null) {
            return;
        }
        if (Utils.isNetworkConnected()) {
            request.execute();
        } else {
            // Without network the request is not queued or retried; the caller gets error 9000 and
            // must submit again.
            deliver(Utils.errorForCode(9000), null);
        }
    }

    @Override
    public void onResponse(Object response) {
        // The cast relies on the response class set in the constructor.
        KSCommonNetworkResponse commonNetworkResponse = (KSCommonNetworkResponse) response;
        if (commonNetworkResponse.isSuccess()) {
            deliver(null, commonNetworkResponse.getData());
        } else if (!TextUtils.isEmpty(commonNetworkResponse.getMessage())) {
            // A non-empty server message becomes the description of error 9002; otherwise the
            // default 9002 error is used.
            deliver(Utils.createError(9002, commonNetworkResponse.getMessage()), null);
            KSLogger.info(this.getClass(), logTag, commonNetworkResponse.getMessage());
        } else {
            deliver(Utils.errorForCode(9002), null);
        }
    }

    @Override
    protected void handleError(KSError ksError) {
        // Network failures from `KSVolleyErrorListener` are passed to the caller unchanged.
        deliver(ksError, null);
    }

    private KSUpdateDeviceIdRequest buildRequest() {
        KSUpdateDeviceIdRequest request = new KSUpdateDeviceIdRequest();
        request.setDeviceId(KSAppPreference.getFCMToken());
        return request;
    }

    /**
     * The callers here pass either an error with null data or a null error with the server's data;
     * both fields are copied as given.
     */
    private void deliver(KSError error, String data) {
        KSCommonResponse response = new KSCommonResponse();
        response.setData(data);
        response.setError(error);
        callback.onResponse(response);
    }
}
