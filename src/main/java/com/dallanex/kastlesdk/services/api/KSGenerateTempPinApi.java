/*
 * Posts the stored email and mobile number to a remote endpoint and reports the result to the
 * callback as a KSValidateUserResponse. The constructor builds the request only when a security
 * token exists, and execute sends it when the network is up. Volley answers through onResponse on
 * success and through handleError on failure; both end in deliverResult, which sets data only when
 * there is no error.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSValidateUserNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSValidateUser;
import com.dallanex.kastlesdk.services.api.model.response.KSValidateUserData;
import com.dallanex.kastlesdk.services.api.model.response.KSValidateUserResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyErrorListener;
import com.dallanex.kastlesdk.services.network.KSVolleyResponseListener;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.HashMap;

/**
 * Errors from the network layer arrive through the handleError override inherited from
 * KSVolleyErrorListener.
 */
public class KSGenerateTempPinApi extends KSVolleyErrorListener implements KSVolleyResponseListener {
    private KSGsonRequest<KSValidateUserNetworkResponse, KSValidateUser> request;
    private KSServiceCallback callback;
    private static final String className = KSGenerateTempPinApi.class.getName();
    /**
     * The request is built with this object as both the response and the error listener.
     */
    public KSGenerateTempPinApi(KSServiceCallback callback) {
        this.callback = callback;

        String credentials = Utils.getSecurityToken();
        if (!credentials.equals("")) {
            KSRequestProvider requestProvider = new KSRequestProvider<>();
            requestProvider.setUrl("https://www.service-host.example/Sdk/api/GenerateTempPin");
            HashMap<String, String> headers = new HashMap<>();
            headers.put("SecurityToken", credentials);
            requestProvider.setHeaders(headers);
            // The body is read from preferences once, here, so an email or number changed after
            // construction is not sent.
            requestProvider.setBody(buildRequestBody());
            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            requestProvider.setResponseClass(KSValidateUserNetworkResponse.class);
            request = new KSGsonRequest<>(requestProvider, this, this);
        } else {
            // With no token, the error is delivered from the constructor, and request stays null.
            // A later execute() then returns silently.
            deliverResult(Utils.errorForCode(9003), null);
        }
    }

    /**
     * With no network the request is not sent and error 9000 is delivered instead.
     */
    public void execute() {
        if (request == null) {
            return;
        }
        if (Utils.isNetworkConnected()) {
            request.send();
        } else {
            deliverResult(Utils.errorForCode(9000), null);
        }
    }

    @Override
    protected void handleError(KSError error) {
        deliverResult(error, null);
    }

    @Override
    public void onResponse(Object response) {
        KSValidateUserNetworkResponse networkResponse = (KSValidateUserNetworkResponse) response;
        if (networkResponse.isSuccess() && networkResponse.getData() != null) {
            deliverResult(null, networkResponse.getMessage());
        } else {
            KSError error;
            if (!TextUtils.isEmpty(networkResponse.getMessage())) {
                error = Utils.createError(9002, networkResponse.getMessage());
                KSLogger.i(getClass(), className, networkResponse.getMessage());
            } else {
                error = Utils.errorForCode(9002);
            }
            Utils.applyErrorCode(error, networkResponse.getErrorCode());
            deliverResult(error, null);
        }
    }

    /**
     * On success an empty or missing server message is replaced by the localized default success
     * text; on error the data is null.
     */
    private void deliverResult(KSError error, String successMessage) {
        KSValidateUserResponse userResponse = new KSValidateUserResponse();
        if (error == null) {
            KSValidateUserData userValidationData = new KSValidateUserData();
            if (TextUtils.isEmpty(successMessage)) {
                userValidationData.setSuccessMessage(DallanexManager.getInstance().getAppContext()
                        .getString(R.string.validate_user_success_msg));
            } else {
                userValidationData.setSuccessMessage(successMessage);
            }
            userResponse.setData(userValidationData);
        } else {
            userResponse.setData(null);
        }
        userResponse.setError(error);
        callback.onResponse(userResponse);
    }

    private KSValidateUser buildRequestBody() {
        KSValidateUser requestBody = new KSValidateUser();
        requestBody.setEmailId(KSAppPreference.getEmailId());
        requestBody.setMobileNumber(KSAppPreference.getMobileNumber());
        return requestBody;
    }
}
