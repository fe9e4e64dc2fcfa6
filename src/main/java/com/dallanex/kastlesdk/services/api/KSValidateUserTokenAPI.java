/*
 * Asks the server whether the stored security token is still accepted. The constructor reads the
 * token, logs only whether one exists, and prepares a GET request that carries the token in a
 * SecurityToken header. validateToken() reports 9003 when no token is stored and 9000 when
 * offline; otherwise it executes the request. onResponse tells apart three cases: success, a token
 * whose status is not valid (9009, followed by token-expiry handling), and other failures (9002).
 * Network errors arrive through handleError, and every outcome is wrapped by deliverResult in a
 * KSAuthorizedUserResponse for the callback.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBaseNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSAuthorizedUserResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyErrorListener;
import com.dallanex.kastlesdk.services.network.KSVolleyResponseListener;

import java.util.HashMap;

public class KSValidateUserTokenAPI extends KSVolleyErrorListener implements KSVolleyResponseListener {

    private static final String logTag = KSValidateUserTokenAPI.class.getName();

    private KSServiceCallback callback;
    private KSGsonRequest<KSBaseNetworkResponse, Void> tokenRequest;

    public KSValidateUserTokenAPI(KSServiceCallback ksCallback) {
        callback = ksCallback;

        String securityToken = Utils.getSecurityToken();

        // Logs only whether a token exists, never the token value.
        KSLogger.d(getClass(), logTag, securityToken.isEmpty() ? "No security token" : "Security token present");

        KSRequestProvider<KSBaseNetworkResponse, Void> requestProvider = new KSRequestProvider<>();
        requestProvider.setUrl("https://www.access-api.example/Sdk/api/ValidateUserToken");

        HashMap<String, String> headersMap = new HashMap<>();
        // The header value is taken at construction time, so a token stored after this point is
        // not sent by this request.
        headersMap.put("SecurityToken", securityToken);
        requestProvider.setHeaders(headersMap);

        requestProvider.setMethodType(KSServiceConstants.MethodType.GET);
        requestProvider.setResponseClass(KSBaseNetworkResponse.class);
        tokenRequest = new KSGsonRequest<>(requestProvider, this, this);
    }

    public void validateToken() {
        // The token is read again here, so a token cleared after construction is refused with 9003
        // before any network check.
        if (Utils.getSecurityToken().equals("")) {
            deliverResult(Utils.errorForCode(9003), null);
            return;
        }

        if (Utils.isNetworkConnected()) {
            if (tokenRequest != null) {
                tokenRequest.execute();
            }

        } else {
            deliverResult(Utils.errorForCode(9000), null);
        }
    }

    @Override
    public void onResponse(Object response) {
        KSBaseNetworkResponse networkResponse = (KSBaseNetworkResponse) response;
        if (networkResponse.isSuccess()) {
            deliverResult(null, networkResponse.getMessage());
        } else {
            // Token no longer valid: report expiry
            if(!"VALID".equalsIgnoreCase(networkResponse.getTokenStatus())) {

                if (!TextUtils.isEmpty(networkResponse.getMessage())) {
                    deliverResult(Utils.createError(9009, networkResponse.getMessage()), null);
                } else {
                    deliverResult(Utils.errorForCode(9009), null);
                }
                // The caller is notified before the expiry handling runs; the return keeps the
                // 9002 path from sending a second callback.
                KSBLEUtil.handleTokenExpired();
                return;
            }

            // The token is still valid but the call failed, so the server's message is passed on
            // as a 9002 error.
            if (!TextUtils.isEmpty(networkResponse.getMessage())) {
                deliverResult(Utils.createError(9002, networkResponse.getMessage()), null);
                KSLogger.i(getClass(), logTag, networkResponse.getMessage());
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
     * A null error means success: the server message, or the localized default when it is empty,
     * becomes the success message.
     */
    private void deliverResult(KSError error, String message){
        KSAuthorizedUserResponse callbackResponse = new KSAuthorizedUserResponse();
        if (error == null) {
            if (TextUtils.isEmpty(message)) {
                message = DallanexManager.getInstance().getAppContext().getString(R.string.authorized_user_success_msg);
            }
            callbackResponse.setSuccessMessage(message);
        } else {
            callbackResponse.setError(error);
        }
        callback.onResponse(callbackResponse);

    }
}
