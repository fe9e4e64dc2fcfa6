/*
 * Delivers a payload pull as either the payload array or the failure's Throwable.
 */
package com.dallanex.kastlesdk.telmetia;

import com.telmetia.accesssdk.models.AlPayload;

/**
 * Result of pulling the access payloads of a right.
 */
public interface KSPayloadCallback {
    void onSuccess(AlPayload[] payloads);

    void onError(Throwable throwable);
}
