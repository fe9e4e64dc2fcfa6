package com.instabug.library.analytics.upload;

import com.instabug.library.analytics.model.Api;
import com.instabug.library.networkv2.ReactiveNetworkManager;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts the pending analytics records as {"apis": [...]}; success is a 2xx answer.
 */
class AnalyticsSender {
    private static AnalyticsSender instance;

    private final ReactiveNetworkManager networkManager = new ReactiveNetworkManager();

    static synchronized AnalyticsSender getInstance() {
        if (instance == null) {
            instance = new AnalyticsSender();
        }
        return instance;
    }

    void send(ArrayList<Api> apis, final Request.Callbacks<Boolean, Throwable> callbacks) throws JSONException {
        JSONArray array = new JSONArray();
        for (Api api : apis) {
            array.put(api.toJson());
        }
        Request request = new Request.Builder()
                .endpoint("/analytics")
                .method("POST")
                .body(new JSONObject().put("apis", array).toString())
                .build();
        networkManager.doRequest(1, request)
                .subscribeOn(Schedulers.io())
                .subscribe((RequestResponse response) -> {
                    if (response.getResponseCode() / 100 == 2) {
                        callbacks.onSucceeded(true);
                    } else {
                        callbacks.onFailed(new IllegalStateException("Analytics upload failed: " + response.getResponseCode()));
                    }
                }, callbacks::onFailed);
    }
}
