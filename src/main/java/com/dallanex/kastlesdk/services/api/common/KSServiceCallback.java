/*
 * One method, typed with the base response class, so the same interface serves every operation of
 * the service manager.
 */
package com.dallanex.kastlesdk.services.api.common;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

/**
 * Result of an SDK server call: the typed response, whose error is null on success.
 */
public interface KSServiceCallback {
    void onResponse(KSServiceResponse response);
}
