/*
 * Sends a GET heartbeat to the heartbeat endpoint with the current UTC time as a query parameter,
 * and reports the outcome through the supplied callback as a KSCommonResponse. The constructor
 * does all the preparation: it reads the security token, then either delivers error 9003
 * immediately or builds the request. execute() then sends the request, or reports error 9000 when
 * there is no network. Replies handled in onResponse and errors handled in handleError both go
 * through deliver, so every outcome reaches the caller in the same shape.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCommonNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSCommonResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyErrorListener;
import com.dallanex.kastlesdk.services.network.KSVolleyResponseListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

/**
 * API to call heartbeat. GET request with the current UTC time as query parameter.
 */
public class KSBLEHeartbeatApi extends KSVolleyErrorListener implements KSVolleyResponseListener {

    /**
     * Log Tag
     */
    private static final String logTag = KSBLEHeartbeatApi.class.getName();

    /**
     * Network request object
     */
    private KSGsonRequest<KSCommonNetworkResponse, Object> request;

    /**
     * Internal callback object for listener
     */
    private KSServiceCallback callback;

    public KSBLEHeartbeatApi(KSServiceCallback callback) {
        // Assigned first because the empty-token branch below calls deliver, which uses callback,
        // before the constructor returns.
        this.callback = callback;
        try {
            String securityToken = Utils.getSecurityToken();
            TimeZone tz = TimeZone.getTimeZone("UTC");
            Calendar calendar = Calendar.getInstance(tz);
            // The pattern gives month/day/year, a literal T, then 24-hour time with no zone
            // suffix. Setting the zone to UTC on the next line makes the formatted time UTC rather
            // than device-local.
            SimpleDateFormat zuluSDF = new SimpleDateFormat("MM/dd/yyyy'T'HH:mm:ss", Locale.US);
            zuluSDF.setTimeZone(tz);

            KSLogger.d(getClass(), logTag, "Security token loaded");
            // An empty token leaves request null, so the caller gets error 9003 during
            // construction and a later execute() does nothing.
            if (securityToken.equals("")) {
                deliver(Utils.errorForCode(9003), null);
            } else {
                KSRequestProvider<KSCommonNetworkResponse, Object> requestProvider = new KSRequestProvider<>();
                requestProvider.setUrl("https://www.accesscontrol.example/MobileSdk/api/Heartbeat?dateTime=" + zuluSDF.format(calendar.getTime()));

                HashMap<String, String> headerMap = new HashMap<>();
                headerMap.put("SecurityToken", securityToken);
                requestProvider.setHeaders(headerMap);
                requestProvider.setBody(null);
                requestProvider.setMethodType(KSServiceConstants.MethodType.GET);
                requestProvider.setResponseClass(KSCommonNetworkResponse.class);

                request = new KSGsonRequest<>(requestProvider, this, this);
            }
        } catch (Exception e) {
            KSLogger.e(getClass(), logTag, e.getMessage());
        }
    }

    public void execute() {
        // request is null when construction failed or the token was empty; any error for those
        // cases was already delivered.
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
    public void onResponse(Object responseString) {
        KSCommonNetworkResponse response = (KSCommonNetworkResponse) responseString;
        if (response.isSuccess()) {
            deliver(null, response.getData());
        }
        else {
            // TextUtils.isEmpty is true for both null and empty, so the server's message is used
            // only when it has text; otherwise the generic 9002 error is sent.
            if (!TextUtils.isEmpty(response.getMessage())) {
                deliver(Utils.createError(9002, response.getMessage()), null);
                KSLogger.i(getClass(), logTag, response.getMessage());
            } else {
                deliver(Utils.errorForCode(9002), null);
            }
        }
    }

    @Override
    protected void handleError(KSError error) {
        deliver(error, null);
    }

    private void deliver(KSError error, String data) {
        KSCommonResponse response = new KSCommonResponse();
        response.setData(data);
        response.setError(error);
        callback.onResponse(response);
    }
}
