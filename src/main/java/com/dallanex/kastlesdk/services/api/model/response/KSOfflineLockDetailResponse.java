/*
 * Service response whose data field holds a KSOfflineLockNetworkData payload, assigned as given
 * through setData with no checks.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSOfflineLockNetworkData;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

public class KSOfflineLockDetailResponse extends KSServiceResponse {
    private KSOfflineLockNetworkData data;

    public void setData(KSOfflineLockNetworkData data) {
        this.data = data;
    }

}
