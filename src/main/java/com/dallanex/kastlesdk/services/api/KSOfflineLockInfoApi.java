/*
 * Posts an offline-lock lookup body to the access API and reports one KSOfflineLockDetailResponse
 * through a KSServiceCallback. The constructor requires a non-empty security token before it
 * builds the Gson-backed POST request. Without a token it delivers error 9004 immediately and
 * leaves request null. fetch sends the request only when the network is connected. The network
 * layer answers through onResponse or handleError, and both end in deliver.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSOfflineLockNetworkRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSOfflineLockNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSOfflineLockNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSOfflineLockDetailResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyErrorListener;
import com.dallanex.kastlesdk.services.network.KSVolleyResponseListener;

public class KSOfflineLockInfoApi extends KSVolleyErrorListener implements KSVolleyResponseListener {

    /**
     * Package-private and null when the token check failed, in which case fetch returns without
     * reporting anything further.
     */
    KSGsonRequest<KSOfflineLockNetworkResponse, KSOfflineLockNetworkRequest> request;
    KSServiceCallback callback;
    private static final String logTag = KSOfflineLockInfoApi.class.getName();

    public KSOfflineLockInfoApi(KSOfflineLockNetworkRequest networkRequest, KSServiceCallback callBack) {
        this.callback = callBack;
        String token = Utils.getSecurityToken();
        KSLogger.d(this.getClass(),logTag,"Security token loaded");
        if(!token.equals("")){
            KSRequestProvider<KSOfflineLockNetworkResponse, KSOfflineLockNetworkRequest> apiData = new KSRequestProvider<KSOfflineLockNetworkResponse, KSOfflineLockNetworkRequest>();
            apiData.setUrl("https://www.accessapi.example/SdkApi/api/OfflineLockInfo");
            // The caller's request object becomes the POST body as given, and none of its fields
            // are checked here.
            apiData.setBody(networkRequest);
            apiData.setMethodType(KSServiceConstants.MethodType.POST);
            apiData.setResponseClass(KSOfflineLockNetworkResponse.class);
            request = new KSGsonRequest<KSOfflineLockNetworkResponse, KSOfflineLockNetworkRequest>(apiData, this, this);
        } else {
            // Delivered from inside the constructor, so the callback runs before the caller ever
            // gets the instance.
            deliver(Utils.errorForCode(9004), null);
        }
    }

    public void fetch(){
        if (request == null) return;
        if(Utils.isNetworkConnected()) {
            request.execute();
        }else{
            // Offline errors go through the same callback as server results, so callers need no
            // separate connectivity check.
            deliver(Utils.errorForCode(9000), null);
        }
    }

    @Override
    protected void handleError(KSError error) {
        deliver(error, null);
    }

    @Override
    public void onResponse(Object data) {
        // The cast assumes the network layer returns the response class registered in the
        // constructor.
        KSOfflineLockNetworkResponse response = (KSOfflineLockNetworkResponse)data;
        // A success flag with null data counts as a failure and yields the generic 9002 error. A
        // server message, when present, replaces the default description and is also logged.
        if(response.isSuccess() && response.getData() != null){
            deliver(null, response.getData());
        }else if(!TextUtils.isEmpty(response.getMessage())){
            deliver(Utils.createError(9002, response.getMessage()), null);
            KSLogger.i(this.getClass(),logTag,response.getMessage());
        }else{
            deliver(Utils.errorForCode(9002), null);
        }
    }

    /**
     * Builds a fresh response object for each report and passes it to the callback without a null
     * check.
     */
    private void deliver(KSError error, KSOfflineLockNetworkData data){
        KSOfflineLockDetailResponse response = new KSOfflineLockDetailResponse();
        response.setData(data);
        response.setError(error);
        callback.onResponse(response);
    }

}
