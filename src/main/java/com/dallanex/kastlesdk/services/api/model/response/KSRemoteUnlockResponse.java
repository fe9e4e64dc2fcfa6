/*
 * Service response whose data is an untyped Object, so any payload shape is accepted.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

public class KSRemoteUnlockResponse extends KSServiceResponse {
    private Object data;

    public void setData(Object data) {
        this.data = data;
    }
}
