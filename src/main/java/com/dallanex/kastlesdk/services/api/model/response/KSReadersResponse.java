/*
 * Service response whose data is a KSReadersData payload, assigned through setData.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

public class KSReadersResponse extends KSServiceResponse {
    private KSReadersData data;

    public void setData(KSReadersData data) {
        this.data = data;
    }
}
