/*
 * Sends one HTTP call described by a KSRequestProvider and turns the reply into that provider's
 * response class. The provider supplies the method, URL, headers, body and response class. The
 * constructor fixes the method and URL, and execute queues the request. Volley then asks for
 * headers and body while sending, parses the bytes in parseNetworkResponse and hands the object to
 * deliverResponse. Parse failures reach the error listener as ParseError.
 */
package com.dallanex.kastlesdk.services.network;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A Volley request whose body is the provider's body as JSON and whose answer is read with Gson
 * into the provider's response class.
 *
 * @param <T> the response type
 * @param <B> the request body type
 */
public class KSGsonRequest<T, B> extends Request<T> {
    /**
     * One Gson instance shared by every request for both writing bodies and reading replies; Gson
     * is thread-safe, so sharing it is sound.
     */
    private static final Gson GSON = new Gson();

    private final KSRequestProvider<?, ?> provider;
    private final KSVolleyResponseListener listener;

    public KSGsonRequest(KSRequestProvider<?, ?> provider, KSVolleyResponseListener listener, Response.ErrorListener errorListener) {
        // Method and URL are read from the provider once, here; headers and body are asked of it
        // again each time Volley builds the call.
        super(toVolleyMethod(provider.getMethodType()), provider.getUrl(), errorListener);
        this.provider = provider;
        this.listener = listener;
    }

    private static int toVolleyMethod(KSServiceConstants.MethodType methodType) {
        // A null method type, and any value other than POST, PUT or DELETE, goes out as GET.
        if (methodType == null) return Method.GET;
        switch (methodType) {
            case POST:
                return Method.POST;
            case PUT:
                return Method.PUT;
            case DELETE:
                return Method.DELETE;
            default:
                return Method.GET;
        }
    }

    /**
     * Queues the request on the SDK's request queue.
     */
    public void execute() {
        // Sending is asynchronous: the request is only queued here, and the result arrives later
        // through the listeners. The manager must already hold an app context.
        KSVolleyWrapper.getInstance(DallanexManager.getInstance().getAppContext()).addToRequestQueue(this);
    }

    /**
     * Same as {@link #execute()}.
     */
    public void send() {
        execute();
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // The base headers are copied into a fresh map, and the provider's headers are laid over
        // them, so on a duplicate name the provider's value wins.
        Map<String, String> headers = new HashMap<>(super.getHeaders());
        headers.putAll(provider.getHeaders());
        return headers;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        Object body = provider.getBody();
        // With no body object nothing is sent; otherwise it is serialized to JSON and encoded as
        // UTF-8, matching the content type declared above.
        return body != null ? GSON.toJson(body).getBytes(StandardCharsets.UTF_8) : null;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // Decodes with the charset named in the reply's Content-Type, or UTF-8 when none is
            // given.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
            T result = (T) GSON.fromJson(json, provider.getResponseClass());
            // Gson yields null for an empty body; that case becomes a ParseError instead of
            // delivering null to the listener.
            if (result == null) {
                return Response.error(new ParseError(new JsonSyntaxException("Empty response")));
            }
            return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        // A null listener is allowed, and the parsed result is then dropped.
        if (listener != null) listener.onResponse(response);
    }
}
