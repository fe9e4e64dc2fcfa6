/*
 * Fetches the application's feature settings from the "/features" endpoint and caches their ttl
 * and etag for later requests. fetchFeatures passes work through a debouncer to
 * executeFeaturesRequest, which builds the request with buildFeaturesRequest and runs it on an
 * RxJava io thread. buildFeaturesRequest reads the FeaturesCache held by SettingsManager to add an
 * If-Match header, and parseResponse writes a new FeaturesCache back there after a 200 response.
 * This is how one fetch's result shapes the next. Callers receive the raw response body, null, or
 * the error through the supplied callbacks.
 */
package com.instabug.library.networkv2.services;

import com.instabug.library.model.FeaturesCache;
import com.instabug.library.networkv2.ReactiveNetworkManager;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.networkv2.request.RequestParameter;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.TaskDebouncer;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class FeaturesService {

    private static final String TAG = "FeaturesService";

    /**
     * Lazily created by getInstance on first use and shared by all callers afterwards.
     */
    private volatile static FeaturesService instance;

    private final ReactiveNetworkManager networkManager;
    private final TaskDebouncer debouncer;

    private FeaturesService() {
        networkManager = new ReactiveNetworkManager();
        // Debounce window of 2000 ms.
        debouncer = new TaskDebouncer(TimeUnit.SECONDS.toMillis(2));
    }

    public static FeaturesService getInstance() {
        if (instance == null) {
            instance = new FeaturesService();
        }
        return instance;
    }

    /**
     * The callbacks get the response body on 200, null on 304 or any other status code, or the
     * thrown error.
     */
    public void fetchFeatures(Request.Callbacks<String, Throwable> callbacks) {
        // repeated calls within two seconds result in a single request
        debouncer.debounce(new Runnable() {
            @Override
            public void run() {
                executeFeaturesRequest(callbacks);
            }
        });
    }

    Request buildFeaturesRequest() throws JSONException {
        Request.Builder requestBuilder = new Request.Builder()
                .endpoint("/features")
                .method("GET");


        FeaturesCache featuresCache = SettingsManager.getInstance().getFeaturesCache();

        // On a first fetch, or when no etag was cached, the request goes out without an If-Match
        // header.
        if (featuresCache != null && featuresCache.getEtag() != null) {
            String etag = featuresCache.getEtag();
            if (etag != null) requestBuilder.addHeader(new RequestParameter<>("If-Match", etag));
        }

        return requestBuilder.build();
    }

    private void executeFeaturesRequest(final Request.Callbacks<String, Throwable> callbacks) {
        try {
            InstabugSDKLogger.d(TAG, "Getting enabled features for this application");

            Request request = buildFeaturesRequest();

            // No observeOn is set, so the callbacks run on the io thread that performed the
            // request, not on the caller's thread.
            networkManager.doRequest(1, request)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new DisposableObserver<RequestResponse>() {
                        @Override
                        public void onNext(RequestResponse requestResponse) {
                            // parseResponse updates the cache before the callback runs, so the
                            // callback already sees the new ttl and etag in SettingsManager.
                            callbacks.onSucceeded(parseResponse(requestResponse));
                        }

                        @Override
                        public void onError(Throwable e) {
                            InstabugSDKLogger.e(TAG, "getAppFeatures request got error: " + e.getMessage());

                            callbacks.onFailed(e);
                        }

                        @Override
                        public void onComplete() {
                            InstabugSDKLogger.addVerboseLog(TAG, "getAppFeatures request completed");
                        }

                        @Override
                        public void onStart() {
                            InstabugSDKLogger.addVerboseLog(TAG, "getAppFeatures request started");
                        }
                    });
        } catch (JSONException e) {
            // A failure while building the request is reported through the same onFailed path, and
            // no network call is made.
            callbacks.onFailed(e);
        }
    }

    private String parseResponse(RequestResponse requestResponse) {
        int responseCode = requestResponse.getResponseCode();
        InstabugSDKLogger.d(TAG, "getAppFeatures: " + requestResponse.toString());
        switch (responseCode) {

            case HttpsURLConnection.HTTP_OK:

                String response = (String) requestResponse.getResponseBody();

                try {
                    // ttl stays 0 when the body is null or has no "ttl" key; a body of
                    // {"ttl":3600} gives 3600.
                    long ttl = 0;
                    if (response != null) {

                        JSONObject responseObject = new JSONObject(response);
                        ttl = responseObject.optLong("ttl", 0);

                    }
                    // The etag comes from the response's "If-Match" header and is null when that
                    // header is absent. buildFeaturesRequest then sends it on the next fetch.
                    String etag = requestResponse.getHeaders().get("If-Match");

                    FeaturesCache featuresCache = new FeaturesCache(ttl, "10.9.0", etag);

                    SettingsManager.getInstance().setFeaturesCache(featuresCache);
                } catch (JSONException e) {
                    // A body that is not valid JSON only skips the cache update; the raw body is
                    // still returned below.
                    InstabugSDKLogger.w(TAG, "Failed to cache features settings due to: " + e.getMessage());
                }

                return response;

            // A 304 leaves the stored cache untouched and falls through to return null.
            case HttpsURLConnection.HTTP_NOT_MODIFIED:
                InstabugSDKLogger.d(TAG, "Features list did not get modified. Moving on...");
                break;

            default:
                InstabugSDKLogger.d(TAG, "Caught unhandled case with code (" + responseCode + ")");
        }
        return null;
    }
}
