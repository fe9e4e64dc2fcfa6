/*
 * Sends a Telmetia lock tour request as a POST and returns its result data or an error through a
 * KSServiceCallback, wrapped in a KSTelmetiaLockTourResponse. The token only decides whether the
 * request is built; no header carries it here. With no token, error 9004 is delivered from inside
 * the constructor. send() is a no-op without a request, reports 9000 when offline, and otherwise
 * executes it. Volley results then reach onResponse or handleError, and both paths end in
 * deliverResult.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSTelmetiaLockTourRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSTelmetiaLockTourNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSTelmetiaLockTourResponseData;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaLockTourResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyErrorListener;
import com.dallanex.kastlesdk.services.network.KSVolleyResponseListener;

/**
 * Posts an Telmetia lock tour request and returns its data, or an error, through the callback.
 */
public class KSTelmetiaLockTourApi extends KSVolleyErrorListener implements KSVolleyResponseListener {

    private static final String logTag = KSTelmetiaLockTourApi.class.getCanonicalName();
    KSServiceCallback callback;

    /**
     * Left null when the token was missing, which send() uses to skip sending.
     */
    KSGsonRequest<KSTelmetiaLockTourNetworkResponse, KSTelmetiaLockTourRequest> gsonRequest;

    /**
     * Constructor will hold a request provider to provide the request URL.
     * In telmetia LockTour api post all parameters on request body.So requires no need to set parameter to the URL's query string
     * @param telmetiaLockTourRequest
     * @param callback
     */
    public KSTelmetiaLockTourApi(final KSTelmetiaLockTourRequest telmetiaLockTourRequest, final KSServiceCallback callback) {
        // Assigned first, because the no-token branch below uses it before the constructor
        // returns.
        this.callback = callback;
        String token = Utils.getSecurityToken();
        KSLogger.debug(getClass(), logTag, token.equals("") ? "Security token not available" : "Security token available");

        if (!token.equals("")) {
            //API request
            KSRequestProvider<KSTelmetiaLockTourRequest, KSTelmetiaLockTourNetworkResponse> requestProvider = new KSRequestProvider<>();
            requestProvider.setUrl("https://www.building-access.example/MobileSdk/api/TelmetiaLockTour");
            requestProvider.setBody(telmetiaLockTourRequest);
            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            requestProvider.setResponseClass(KSTelmetiaLockTourNetworkResponse.class);

            gsonRequest = new KSGsonRequest<>(requestProvider, this, this);
        } else {
            deliverResult(Utils.errorForCode(9004), null);
        }
    }

    /**
     * Call this method to send Telmetia lock tour api request
     */
    public void send() {
        // The error for a missing request was already delivered in the constructor, so nothing
        // more is reported.
        if(gsonRequest == null){
            return;
        }else if (!Utils.isNetworkConnected()) {
            // The request is not queued when offline; the caller gets 9000 and must call send()
            // again later.
            deliverResult(Utils.errorForCode(9000), null);
            return;
        }
        gsonRequest.execute();
    }

    @Override
    protected void handleError(final KSError error) {
        deliverResult(error, null);
    }

    @Override
    public void onResponse(Object response) {
        KSTelmetiaLockTourNetworkResponse networkResponse = (KSTelmetiaLockTourNetworkResponse) response;
        // A successful response with null data is treated as a failure and reported as 9002, with
        // the server message when one is present.
        if (networkResponse.isSuccess() && networkResponse.getData()!=null) {
            deliverResult(null, networkResponse.getData());
        } else {
            if (!TextUtils.isEmpty(networkResponse.getMessage())) {
                deliverResult(Utils.createError(9002, networkResponse.getMessage()), null);
                KSLogger.info(getClass(), logTag, networkResponse.getMessage());
            } else {
                deliverResult(Utils.errorForCode(9002), null);
            }
        }
    }

    /**
     * To deliver received message, error and data to the element
     *
     * @param data
     */
    private void deliverResult(KSError error, KSTelmetiaLockTourResponseData data) {
        // Each call builds a new response object; data is null on every error path.
        KSTelmetiaLockTourResponse response = new KSTelmetiaLockTourResponse();
        response.setData(data);
        response.setError(error);
        callback.onResponse(response);
    }
}
