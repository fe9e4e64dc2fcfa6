/*
 * Service response whose data field holds a KSNonBleReadersNetworkData payload, assigned as given
 * through setData with no checks.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSNonBleReadersNetworkData;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

public class KSNonBleReadersResponse extends KSServiceResponse {
    private KSNonBleReadersNetworkData data;

    public void setData(KSNonBleReadersNetworkData data) {
        this.data = data;
    }

}
