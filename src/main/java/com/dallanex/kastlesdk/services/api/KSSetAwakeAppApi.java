/*
 * Tells the server that the app is awake. The constructor builds a POST with a SecurityToken
 * header, and its body holds cardholder and card details read from KSAppPreference. sendRequest
 * runs it only when a network is connected. Replies come through onResponse and transport errors
 * through handleError, and every outcome reaches the callback via deliverResponse as a
 * KSSetAwakeAppResponse. On success the callback sees a fixed localized message rather than data
 * from the server.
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
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSSetAwakeAppRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSSetAwakeAppNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSCardDetails;
import com.dallanex.kastlesdk.services.api.model.request.KSCardholderDetails;
import com.dallanex.kastlesdk.services.api.model.response.KSSetAwakeAppResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyErrorListener;
import com.dallanex.kastlesdk.services.network.KSVolleyResponseListener;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.HashMap;

public class KSSetAwakeAppApi extends KSVolleyErrorListener implements
        KSVolleyResponseListener {

    private static final String TAG = KSSetAwakeAppApi.class.getName();
    private KSServiceCallback callback;
    private KSGsonRequest<KSSetAwakeAppNetworkResponse, KSSetAwakeAppRequest> networkRequest;

    /**
     * The callback is stored before the token check because a missing token is reported from
     * inside the constructor, leaving networkRequest null.
     */
    public KSSetAwakeAppApi(KSServiceCallback callback) {
        this.callback = callback;
        String securityToken = Utils.getSecurityToken();
        if (!securityToken.equals("")) {
            KSRequestProvider requestProvider =
                    new KSRequestProvider<>();
            requestProvider
                    .setUrl("https://portal.example/sdk/api/AppAwake");
            HashMap<String, String> headers = new HashMap<>();
            headers.put("SecurityToken", securityToken);
            requestProvider.setHeaders(headers);
            requestProvider.setBody(buildAwakeRequest());
            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            requestProvider.setResponseClass(KSSetAwakeAppNetworkResponse.class);
            networkRequest = new KSGsonRequest<>(requestProvider, this, this);
        } else {
            deliverResponse(Utils.errorForCode(9003),
                    null);
        }
    }

    /**
     * Creates the AppAwake request for server.
     *
     * @return The created request model.
     */
    private KSSetAwakeAppRequest buildAwakeRequest() {
        KSSetAwakeAppRequest awakeRequest = new KSSetAwakeAppRequest();
        KSCardholderDetails cardholderDetails = new KSCardholderDetails();
        KSCardDetails cardDetails = new KSCardDetails();

        cardholderDetails.setFirstName(KSAppPreference.getFirstName());
        cardholderDetails.setLastName(KSAppPreference.getLastName());
        cardholderDetails.setBuildingNumber(KSAppPreference.getBuildingNumber());
        cardholderDetails.setCardholderInstId(KSAppPreference.getInstId());
        cardDetails.setCardID(KSAppPreference.getCardId());
        cardDetails.setVirtualCard(KSAppPreference.getVirtualCard());
        cardDetails.setExternalNumber(KSAppPreference.getExternalNumber());

        awakeRequest.setCardholderDetails(cardholderDetails);
        awakeRequest.setCardDetails(cardDetails);

        return awakeRequest;
    }

    /**
     * Performs SetAwakeApp Request.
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
        KSSetAwakeAppNetworkResponse response =
                (KSSetAwakeAppNetworkResponse) o;
        if (response.isSuccess()) {
            // The server's data is passed in, but deliverResponse replaces it with a fixed message
            // whenever the error is null.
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
        KSSetAwakeAppResponse response = new KSSetAwakeAppResponse();
        if (error == null) {
            response.setData(DallanexManager.getInstance().getAppContext().getString(R.string
                    .set_preference_success_msg));
        }
        response.setError(error);
        callback.onResponse(response);
    }
}
