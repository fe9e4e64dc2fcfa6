/*
 * Sends a Telmetia key request as a POST and returns the key data or an error through a
 * KSServiceCallback. A security token must exist for the request to be built, although this
 * request sets no token header. Without a token the constructor reports error 9004 at once. send()
 * ignores a missing request, reports 9000 when offline, and otherwise executes it; results arrive
 * in onResponse or handleError, and each is wrapped in a KSAllegionkeyResponse.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSTelmetiaKeyRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSTelmetiaKeyNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSTelmetiaKeyResponseData;
import com.dallanex.kastlesdk.services.api.model.response.KSAllegionkeyResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyErrorListener;
import com.dallanex.kastlesdk.services.network.KSVolleyResponseListener;

/**
 * Posts an Telmetia key request and returns its data, or an error, through the callback.
 */
public class KSTelmetiaKeyApi extends KSVolleyErrorListener implements KSVolleyResponseListener {

    private static final String logTag = KSTelmetiaKeyApi.class.getCanonicalName();
    KSServiceCallback callback;

    /**
     * Null when no token was present; send() relies on this to skip sending, since the error was
     * already delivered.
     */
    KSGsonRequest<KSTelmetiaKeyNetworkResponse, KSTelmetiaKeyRequest> gsonRequest;

    /**
     * Constructor will hold a request provider to provide the request URL.
     * In telmetia key api post all parameters on request body.So requires no need to set parameter to the URL's query string
     * @param telmetiaKeyRequest
     */
    public KSTelmetiaKeyApi(final KSTelmetiaKeyRequest telmetiaKeyRequest, final KSServiceCallback callback) {
        // Set before the token check, because the else branch calls back through it during
        // construction.
        this.callback = callback;
        String token = Utils.getSecurityToken();
        KSLogger.debug(getClass(), logTag, token.equals("") ? "Security token not available" : "Security token available");

        if (!token.equals("")) {
            //API request
            KSRequestProvider<KSTelmetiaKeyRequest, KSTelmetiaKeyNetworkResponse> requestProvider = new KSRequestProvider<>();
            requestProvider.setUrl("https://www.building-access.example/MobileSdk/api/TelmetiaKey");
            requestProvider.setBody(telmetiaKeyRequest);
            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            requestProvider.setResponseClass(KSTelmetiaKeyNetworkResponse.class);

            gsonRequest = new KSGsonRequest<>(requestProvider, this, this);
        } else {
            deliverResult(Utils.errorForCode(9004), null);
        }
    }

    /**
     * Call this method to send Telmetia key generation api request
     */
    public void send() {
        // Returning here avoids reporting the missing-token error a second time.
        if(gsonRequest == null){
            return;
        }else if (!Utils.isNetworkConnected()) {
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
        KSTelmetiaKeyNetworkResponse networkResponse = (KSTelmetiaKeyNetworkResponse) response;
        // The success flag alone is not enough: data must also be non-null, otherwise the response
        // takes the 9002 error path.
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
     * @param data
     */
    private void deliverResult(KSError error, KSTelmetiaKeyResponseData data) {
        // Callers receive the key data inside a KSAllegionkeyResponse, whose data is null whenever
        // an error is set.
        KSAllegionkeyResponse response = new KSAllegionkeyResponse();
        response.setData(data);
        response.setError(error);
        callback.onResponse(response);
    }
}
