/*
 * Holds only the MethodType enum, the HTTP methods a request can name.
 */
package com.dallanex.kastlesdk.services.api.common;

/**
 * Constants of the SDK's server calls.
 */
public class KSServiceConstants {

    /**
     * HTTP method of a request, mapped to Volley's method codes by the request.
     */
    public enum MethodType {
        GET, POST, PUT, DELETE
    }
}
