/*
 * Validates a user's email and mobile number on the device, then posts them to the user-validation
 * endpoint. On success it stores the returned security token and user type, along with the
 * submitted email and number, in preferences. The constructor either prepares the request or
 * reports error 9004 to the callback at once. fetch() checks connectivity and sends the request.
 * The reply comes back through onResponse, and network failures come back through handleError.
 * Every outcome passes through deliverResult, which wraps either a success message or a KSError in
 * a KSValidateUserResponse for the callback.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;
import android.util.Patterns;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSValidateUserNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSValidateUserNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSValidateUser;
import com.dallanex.kastlesdk.services.api.model.response.KSValidateUserData;
import com.dallanex.kastlesdk.services.api.model.response.KSValidateUserResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyErrorListener;
import com.dallanex.kastlesdk.services.network.KSVolleyResponseListener;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.HashMap;

public class KSValidateUserApi extends KSVolleyErrorListener implements KSVolleyResponseListener {

    private static final String logTag = KSValidateUserApi.class.getName();

    /**
     * Assigned before validation so that the constructor itself can report the 9004 error through
     * it.
     */
    KSServiceCallback callback;
    KSGsonRequest<KSValidateUserNetworkResponse, KSValidateUser> validateRequest;
    /**
     * Kept so that saveUserPreferences can store the email and number the caller sent; the server
     * data supplies only the token and user type.
     */
    KSValidateUser userRequest;

    public KSValidateUserApi(KSValidateUser ksUser, KSServiceCallback ksCallback) {
        callback = ksCallback;
        if (isValidUser(ksUser)) {
            KSRequestProvider<KSValidateUserNetworkResponse, KSValidateUser> requestProvider = new KSRequestProvider<>();
            requestProvider.setUrl("https://www.access-api.example/Sdk/api/ValidateUser");

            // Multi-enterprise: send the enterprise type header when one is set
            String enterprisesType = KSBLEUtil.getEnterpriseType();
            // The header is added only when a type is set; otherwise setHeaders is never called
            // and the request keeps whatever default the provider has.
            if (enterprisesType != null) {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("EnterpriseType", enterprisesType);
                requestProvider.setHeaders(headers);
            }

            userRequest = ksUser;
            requestProvider.setBody(ksUser);
            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            requestProvider.setResponseClass(KSValidateUserNetworkResponse.class);
            // This object is passed as both listeners: a parsed reply arrives in onResponse and a
            // failure arrives in handleError.
            validateRequest = new KSGsonRequest<>(requestProvider, this, this);
        } else {
            // The callback fires synchronously during construction and validateRequest stays null.
            deliverResult(Utils.errorForCode(9004), null);
        }
    }

    public void fetch() {
        // Connectivity is checked before the null check, so an invalid user who is offline also
        // receives 9000 after the earlier 9004.
        if (Utils.isNetworkConnected()) {
            // Null only when the constructor rejected the input; that error was already delivered,
            // so nothing more is reported.
            if (validateRequest == null)
                return;

            validateRequest.execute();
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
        // Both the flag and the data are required; a success flag with null data falls into the
        // error branch.
        if (networkResponse.isSuccess() && networkResponse.getData() != null) {
            // Preferences are written before the callback runs, so the caller can already read the
            // new token when notified.
            saveUserPreferences(networkResponse.getData());
            deliverResult(null, networkResponse.getMessage());
        } else {
            KSError error;
            if (!TextUtils.isEmpty(networkResponse.getMessage())) {

                // A message recognised as a "not enabled" error is replaced with fixed text; both
                // branches log the server's own message.
                if (KSBLEUtil.isNotEnabledError(networkResponse.getMessage())) {
                    error = Utils.createError(9002, "You are not enabled for Acme services.");
                    KSLogger.i(getClass(), logTag, networkResponse.getMessage());
                }
                else {
                    error = Utils.createError(9002, networkResponse.getMessage());
                    KSLogger.i(getClass(), logTag, networkResponse.getMessage());
                }
            } else {
                error = Utils.errorForCode(9002);
            }
            // This can replace the code 9002 while keeping the description; for example, a server
            // code of 60131 turns the error into 9010.
            Utils.applyErrorCode(error, networkResponse.getErrorCode());
            deliverResult(error, null);
        }
    }

    /**
     * A null error means success; exactly one of data or error is set on the response.
     */
    private void deliverResult(KSError error, String message){
        KSValidateUserResponse callbackResponse = new KSValidateUserResponse();
        if (error == null) {
            KSValidateUserData data = new KSValidateUserData();
            if (TextUtils.isEmpty(message)) {
                // If the server sent no message, a localized success text from the app's string
                // resources is used instead.
                message = DallanexManager.getInstance().getAppContext().getString(R.string.validate_user_success_msg);
            }
            data.setSuccessMessage(message);
            callbackResponse.setData(data);

        } else {
            callbackResponse.setError(error);
        }
        callback.onResponse(callbackResponse);

    }

    /* Save user details and security token in local. */
    private void saveUserPreferences(KSValidateUserNetworkData userNetworkData) {
        KSAppPreference.setSecurityToken(userNetworkData.getSecurityToken());
        KSAppPreference.setUserType(userNetworkData.getUserType());
        KSAppPreference.setEmailId(userRequest.getEmailId());
        KSAppPreference.setMobileNumber(userRequest.getMobileNumber());
        KSAppPreference.setRegisteredUser(true);
    }

    /**
     * Null or empty values fail through TextUtils.isEmpty before the matcher runs. The number is
     * only checked for length, so up to 21 characters pass, and a 22-character value is rejected.
     */
    private boolean isValidUser(KSValidateUser ksUser) {
        String emailId = ksUser.getEmailId();
        String phoneNumber = ksUser.getMobileNumber();
        return !TextUtils.isEmpty(emailId) && Patterns.EMAIL_ADDRESS.matcher(emailId).matches()
                && !TextUtils.isEmpty(phoneNumber) && (phoneNumber.length() < 22);
    }


}
