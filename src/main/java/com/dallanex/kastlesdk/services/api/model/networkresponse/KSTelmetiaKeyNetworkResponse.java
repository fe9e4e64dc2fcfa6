/*
 * Envelope whose data is the key payload class, which declares no fields.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

public class KSTelmetiaKeyNetworkResponse extends KSBaseNetworkResponse {
    private KSTelmetiaKeyResponseData data;

    public KSTelmetiaKeyResponseData getData() {
        return data;
    }
}
