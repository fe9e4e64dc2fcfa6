/*
 * Fetches the non-BLE reader list with an authenticated GET and reports the outcome once through a
 * KSServiceCallback. The constructor builds a Gson-backed request that carries the stored security
 * token as a header. fetch runs that request only when the device is online, and the network layer
 * then answers through onResponse or handleError. Every outcome goes through deliver, which wraps
 * the data or the error in a KSNonBleReadersResponse, and that includes a missing token or no
 * connectivity.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSNonBleReadersNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSNonBleReadersNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSNonBleReadersResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyErrorListener;
import com.dallanex.kastlesdk.services.network.KSVolleyResponseListener;

import java.util.HashMap;

public class KSNonBleReadersApi extends KSVolleyErrorListener implements KSVolleyResponseListener {

    private static final String logTag = KSNonBleReadersApi.class.getName();
    /**
     * Stays null when no token was available at construction, and in that case fetch does nothing.
     */
    private KSGsonRequest<KSNonBleReadersNetworkResponse,Object> request;
    private KSServiceCallback callback;


    public KSNonBleReadersApi(KSServiceCallback callBack) {
        // The callback is assigned before the token check because the empty-token branch below
        // already uses it.
        this.callback = callBack;
        String token = Utils.getSecurityToken();
        KSLogger.d(this.getClass(),logTag,"Security token loaded");
        // With an empty token no request is built and the error is delivered synchronously, so the
        // callback fires before the constructor returns.
        if(!token.equals("")){
            KSRequestProvider<KSNonBleReadersNetworkResponse,Object> apiData = new KSRequestProvider<KSNonBleReadersNetworkResponse,Object>();
            apiData.setUrl("https://www.accessapi.example/SdkApi/api/NonBleReaders");
            HashMap<String, String> headers = new HashMap<>();
            headers.put("SecurityToken", token);
            apiData.setHeaders(headers);
            apiData.setMethodType(KSServiceConstants.MethodType.GET);
            apiData.setResponseClass(KSNonBleReadersNetworkResponse.class);
            request = new KSGsonRequest<KSNonBleReadersNetworkResponse,Object>(apiData, this, this);
        } else {
            deliver(Utils.errorForCode(9003), null);
        }
    }

    public void fetch(){
        // Guards against a second report after the constructor has already delivered the
        // missing-token error.
        if (request == null) return;
        if(Utils.isNetworkConnected()) {
            request.execute();
        }else{
            deliver(Utils.errorForCode(9000), null);
        }
    }

    @Override
    public void onResponse(Object data) {
        KSNonBleReadersNetworkResponse response = (KSNonBleReadersNetworkResponse)data;
        // Success needs both the success flag and a non-null payload. A failure that carries a
        // server message becomes error 9002 with that message as its description. One without a
        // message falls back to the default 9002 error.
        if(response.isSuccess() && response.getData() != null){
            deliver(null, response.getData());
        }else if(!TextUtils.isEmpty(response.getMessage())){
            deliver(Utils.createError(9002, response.getMessage()), null);
            KSLogger.i(this.getClass(),logTag,response.getMessage());
        }else{
            deliver(Utils.errorForCode(9002), null);
        }
    }

    @Override
    protected void handleError(KSError error) {
        deliver(error, null);
    }

    /**
     * Callers pass either an error or data, with the other left null. The callback is invoked
     * without a null check.
     */
    private void deliver(KSError error, KSNonBleReadersNetworkData data){
        KSNonBleReadersResponse response = new KSNonBleReadersResponse();
        response.setData(data);
        response.setError(error);
        callback.onResponse(response);
    }

}
