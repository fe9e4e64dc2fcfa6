/*
 * Fluent builder: each setter returns the same instance so calls can be chained, and the getters
 * read the stored values back when the request is built.
 */
package com.dallanex.kastlesdk.services.api.model;

import com.dallanex.kastlesdk.config.KSConfigurationManager;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * Everything a {@link com.dallanex.kastlesdk.services.network.KSGsonRequest} is built from:
 * address, method, headers, body and the class the JSON answer is read into. The type arguments
 * only document the request and response types of the caller.
 */
public class KSRequestProvider<A, B> {
    private String url;
    /**
     * The method defaults to GET when setMethodType is never called.
     */
    private KSServiceConstants.MethodType methodType = KSServiceConstants.MethodType.GET;
    /**
     * Headers are never null: the field starts as an empty map, and setHeaders swaps null for a
     * new empty map.
     */
    private Map<String, String> headers = new HashMap<>();
    private Object body;
    private Class<?> responseClass;

    /**
     * The address with its scheme and host replaced by the configured base URL
     * ({@link KSConfigurationManager#getBaseUrl()}).
     */
    public String getUrl() {
        // Resolved on every read, so a changed base URL applies to later reads; the stored address
        // itself is not altered.
        return KSConfigurationManager.resolveUrl(url);
    }

    public KSRequestProvider<A, B> setUrl(String url) {
        this.url = url;
        return this;
    }

    public KSServiceConstants.MethodType getMethodType() {
        return methodType;
    }

    public KSRequestProvider<A, B> setMethodType(KSServiceConstants.MethodType methodType) {
        this.methodType = methodType;
        return this;
    }

    /**
     * Returns the stored map itself, so entries a caller puts into it become part of this request.
     */
    public Map<String, String> getHeaders() {
        return headers;
    }

    public KSRequestProvider<A, B> setHeaders(Map<String, String> headers) {
        this.headers = headers != null ? headers : new HashMap<>();
        return this;
    }

    public Object getBody() {
        return body;
    }

    public KSRequestProvider<A, B> setBody(Object body) {
        this.body = body;
        return this;
    }

    public Class<?> getResponseClass() {
        return responseClass;
    }

    public KSRequestProvider<A, B> setResponseClass(Class<?> responseClass) {
        this.responseClass = responseClass;
        return this;
    }
}
