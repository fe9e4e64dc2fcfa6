/*
 * Posts audit lock data to the server with the security token in a header and returns the outcome
 * to a KSServiceCallback as a KSCommonResponse. The constructor builds the request only when a
 * token exists; otherwise it reports error 9003 to the callback immediately, before construction
 * finishes. send() then does nothing if there is no request, reports 9000 when the network is
 * down, or executes the request. Results come back through onResponse or handleError.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSAuditLockDataRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCommonNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSCommonResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyErrorListener;
import com.dallanex.kastlesdk.services.network.KSVolleyResponseListener;

import java.util.HashMap;

public class KSAuditLockdataApi extends KSVolleyErrorListener implements KSVolleyResponseListener{

    private static final String logTag = KSAuditLockdataApi.class.getCanonicalName();
    private KSServiceCallback callback;

    /**
     * Stays null when no token was available; send() treats null as "error already reported".
     */
    private KSGsonRequest<KSCommonNetworkResponse, KSAuditLockDataRequest> gsonRequest;

    public KSAuditLockdataApi(final KSAuditLockDataRequest auditLockDataRequest, final KSServiceCallback callback){
        // The callback must be set first, because the no-token branch delivers through it from
        // inside the constructor.
        this.callback = callback;
        String token = Utils.getSecurityToken();
        KSLogger.debug(getClass(), logTag, token.equals("") ? "Security token not available" : "Security token available");
        if(!token.equals("")) {
            //API request
            KSRequestProvider<KSAuditLockDataRequest, KSCommonNetworkResponse> requestProvider = new KSRequestProvider<>();
            requestProvider.setUrl("https://www.building-access.example/MobileSdk/api/AuditLockData");
            HashMap<String, String> headers = new HashMap<>();
            headers.put("SecurityToken", token);
            requestProvider.setHeaders(headers);
            requestProvider.setBody(auditLockDataRequest);
            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            requestProvider.setResponseClass(KSCommonNetworkResponse.class);

            gsonRequest = new KSGsonRequest<>(requestProvider, this, this);
        } else {
            // A missing token is reported as 9003 here, while the Telmetia APIs use 9004 for the
            // same case.
            deliverResult(Utils.errorForCode(9003), null);
        }
    }

    /**
     * Call this method to send Audit Lock data api request
     */
    public void send() {
        // The missing-token error was already delivered in the constructor, so returning silently
        // avoids a second callback.
        if(gsonRequest == null){
            return;
        }else if (!Utils.isNetworkConnected()) {
            deliverResult(Utils.errorForCode(9000), null);
            return;
        }
        gsonRequest.execute();
    }


    @Override
    public void onResponse(Object response) {
        KSCommonNetworkResponse networkResponse = (KSCommonNetworkResponse) response;
        // Success passes the server's data string through. A failure becomes 9002, using the
        // server message when it is non-empty.
        if(networkResponse.isSuccess()){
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

    @Override
    protected void handleError(final KSError error) {
        deliverResult(error, null);
    }

    /**
     * To deliver received message, error to the element
     */
    private void deliverResult(final KSError error, final String response){
        // Every caller passes null for one of the two arguments, so the response carries either
        // data or an error.
        KSCommonResponse serviceResponse = new KSCommonResponse();
        serviceResponse.setData(response);
        serviceResponse.setError(error);
        callback.onResponse(serviceResponse);
    }
}
