/*
 * Asynchronous HTTP client for Origo routes, shared as a lazily created singleton. execute joins
 * the current base URL with the endpoint's relative path, attaches a body unless the request is a
 * bodiless GET, and enqueues the call. The outcome reaches ResponseCallback on OkHttp's worker
 * thread: the HTTP code with the response and its status message, or -1 with no response and the
 * failure message.
 */
package com.selbevia.origo.network;

import com.selbevia.origo.network.apiendpoint.OrigoApiEndpoint;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Calls Origo routes at the base URL setting (a local stand-in by default); the callback gets the
 * HTTP code and response, or -1, no response and the failure message.
 */
public final class ApiClient {
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8090/";

    private static ApiClient instance;

    /**
     * Connect 6 s, read 5 s, write 15 s; a call exceeding these fails through onFailure with code
     * -1.
     */
    private final OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(6000L, TimeUnit.MILLISECONDS)
            .readTimeout(5000L, TimeUnit.MILLISECONDS)
            .writeTimeout(15000L, TimeUnit.MILLISECONDS)
            .build();
    /**
     * Volatile so a base URL set from one thread is seen by execute on another.
     */
    private volatile String baseUrl = DEFAULT_BASE_URL;

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public void setBaseUrl(String baseUrl) {
        // A trailing slash is ensured so relative paths join cleanly; a base ending in "api"
        // becomes "api/".
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void execute(OrigoApiEndpoint endpoint, final ResponseCallback callback) {
        // A GET with an empty body is sent without one because OkHttp rejects GET bodies; every
        // other request gets a body, even an empty one.
        RequestBody body = endpoint.getMethod() == OrigoApiEndpoint.HttpMethod.GET && endpoint.getBody().isEmpty()
                ? null : RequestBody.create(endpoint.getBody(), MediaType.parse(endpoint.getContentType()));
        Request request = new Request.Builder()
                .url(baseUrl + endpoint.getPath())
                .method(endpoint.getMethod().name(), body)
                .build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // -1 maps to SERVER_UNREACHABLE in OrigoMobileKeysApiErrorCode; String.valueOf
                // turns a null message into "null".
                callback.onResponse(-1, null, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The response is passed on open, so the callback must read and close its body.
                callback.onResponse(response.code(), response, response.message());
            }
        });
    }

    /**
     * The third parameter carries the status or failure message text.
     */
    public interface ResponseCallback {
        void onResponse(int errorCode, Response response, String throwable);
    }
}
