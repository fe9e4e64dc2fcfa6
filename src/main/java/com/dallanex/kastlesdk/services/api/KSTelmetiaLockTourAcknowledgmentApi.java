package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCommonNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSCommonResponse;
import com.dallanex.kastlesdk.services.network.KSVolleyErrorListener;
import com.dallanex.kastlesdk.services.network.KSVolleyResponseListener;

/**
 * Handles the lock tour acknowledgment response only. No request is built here.
 */
public class KSTelmetiaLockTourAcknowledgmentApi extends KSVolleyErrorListener implements KSVolleyResponseListener  {

    private static final String logTag = KSTelmetiaLockTourAcknowledgmentApi.class.getCanonicalName();
    private KSServiceCallback callback;

    public KSTelmetiaLockTourAcknowledgmentApi(KSServiceCallback callback) {
        this.callback = callback;
    }

    /**
     * This method is responsible for handle error message
     * @param error it is contain code and description of error
     */
    @Override
    protected void handleError(KSError error) {
        deliverResult(error, null);
    }

    @Override
    public void onResponse(final Object response) {
        KSCommonNetworkResponse networkResponse = (KSCommonNetworkResponse) response;
        // Success is passed on even when data is null. Failures become 9002, carrying the server
        // message when one is present.
        if(networkResponse.isSuccess()){
            deliverResult(null, networkResponse.getData());
        }else {
            if(!TextUtils.isEmpty(networkResponse.getMessage())){
                deliverResult(Utils.createError(9002, networkResponse.getMessage()), null);
            KSLogger.info(getClass(), logTag, networkResponse.getMessage());
            } else {
                deliverResult(Utils.errorForCode(9002), null);
            }
        }
    }

    /**
     * This method deliver response to outside of SDK
     * @param error it is contain error code and description for response
     * @param data it is responsible for carry data of singular response
     */
    private void deliverResult(KSError error, String data) {
        KSCommonResponse response = new KSCommonResponse();
        response.setData(data);
        response.setError(error);
        callback.onResponse(response);
    }
}
