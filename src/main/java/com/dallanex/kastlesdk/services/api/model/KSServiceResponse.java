/*
 * Base class holding only the error. A new instance has a null error, so it reads as success until
 * setError is called.
 */
package com.dallanex.kastlesdk.services.api.model;

/**
 * Result handed to a {@link com.dallanex.kastlesdk.services.api.common.KSServiceCallback}: the
 * typed subclasses carry the data, and a non-null error means the call failed.
 */
public class KSServiceResponse {
    private KSError error;

    public KSError getError() {
        return error;
    }

    public void setError(KSError error) {
        this.error = error;
    }
}
