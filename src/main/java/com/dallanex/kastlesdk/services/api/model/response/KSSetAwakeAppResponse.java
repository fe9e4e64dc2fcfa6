/*
 * Service response whose data payload is a plain string, stored as given.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

public class KSSetAwakeAppResponse extends KSServiceResponse {

    private String data;

    public void setData(String data) {
        this.data = data;
    }
}
