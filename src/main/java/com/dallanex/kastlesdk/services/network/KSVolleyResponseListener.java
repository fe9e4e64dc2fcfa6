/*
 * Success callback for KSGsonRequest; receivers cast the Object to the response class they asked
 * for.
 */
package com.dallanex.kastlesdk.services.network;

/**
 * Receives the parsed body of a {@link KSGsonRequest} (an instance of the provider's response
 * class).
 */
public interface KSVolleyResponseListener {
    void onResponse(Object response);
}
