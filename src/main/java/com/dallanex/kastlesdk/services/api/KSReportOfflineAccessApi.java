/*
 * Reports offline access to the server. The constructor builds a POST with a SecurityToken header
 * whose body is the caller's request object, and sendRequest runs it only when a network is
 * connected. The reply arrives in onResponse and transport errors in handleError. These outcomes,
 * along with the missing-token and offline cases, reach the callback through deliverResponse as a
 * KSCommonResponse.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSReportOfflineAccessRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCommonNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSCommonResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyErrorListener;
import com.dallanex.kastlesdk.services.network.KSVolleyResponseListener;

import java.util.HashMap;

public class KSReportOfflineAccessApi extends KSVolleyErrorListener implements
        KSVolleyResponseListener {

    private static final String TAG = KSReportOfflineAccessApi.class.getName();
    private KSServiceCallback callback;
    private KSGsonRequest<KSCommonNetworkResponse, KSReportOfflineAccessRequest> networkRequest;

    /**
     * The callback is stored before the token check because a missing token is reported from
     * inside the constructor, which leaves networkRequest null.
     */
    public KSReportOfflineAccessApi(KSServiceCallback callback,
                                    KSReportOfflineAccessRequest requestParam) {
        this.callback = callback;
        String securityToken = Utils.getSecurityToken();
        if (!securityToken.equals("")) {
            KSRequestProvider requestProvider =
                    new KSRequestProvider<>();
            requestProvider
                    .setUrl("https://portal.example/sdk/api/ReportOfflineAccess");
            HashMap<String, String> headers = new HashMap<>();
            headers.put("SecurityToken", securityToken);
            requestProvider.setHeaders(headers);
            requestProvider.setBody(requestParam);
            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            requestProvider.setResponseClass(KSCommonNetworkResponse.class);
            networkRequest = new KSGsonRequest<>(requestProvider, this, this);
        } else {
            deliverResponse(Utils.errorForCode(9003),
                    null);
        }
    }

    /**
     * Performs ReportOfflineAccess Request.
     */
    public void sendRequest() {
        // A null request means the constructor already reported the missing token, so nothing more
        // is sent or delivered.
        if (networkRequest == null) {
            return;
        }
        if (Utils.isNetworkConnected()) {
            networkRequest.execute();
        } else {
            deliverResponse(Utils.errorForCode(9000), null);
        }
    }

    @Override
    public void onResponse(Object o) {
        KSCommonNetworkResponse response =
                (KSCommonNetworkResponse) o;
        if (response.isSuccess()) {
            deliverResponse(null, response.getData());
        } else {
            if (!TextUtils.isEmpty(response.getMessage())) {
                deliverResponse(Utils.createError(9002, response.getMessage()), null);
                KSLogger.i(getClass(), TAG, response.getMessage());
            } else {
                deliverResponse(Utils.errorForCode(9002), null);
            }
        }
    }

    @Override
    protected void handleError(KSError error) {
        deliverResponse(error, null);
    }

    /**
     * Receives the response & sends back to callback.
     */
    private void deliverResponse(KSError error, String data) {
        KSCommonResponse response = new KSCommonResponse();
        response.setData(data);
        response.setError(error);
        callback.onResponse(response);
    }
}
