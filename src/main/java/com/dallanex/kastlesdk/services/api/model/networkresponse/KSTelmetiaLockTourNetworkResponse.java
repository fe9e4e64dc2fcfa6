/*
 * Envelope whose data is the lock tour payload class, which has no fields.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

public class KSTelmetiaLockTourNetworkResponse extends KSBaseNetworkResponse {
    private KSTelmetiaLockTourResponseData data;

    public KSTelmetiaLockTourResponseData getData() {
        return data;
    }
}
