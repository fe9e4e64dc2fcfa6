/*
 * Envelope whose data is the authorized-readers payload; getData returns null if no payload was
 * filled.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

public class KSAuthorizedReadersNetworkResponse extends KSBaseNetworkResponse {
    private KSAuthorizedReadersNetworkData data;

    public KSAuthorizedReadersNetworkData getData() {
        return data;
    }
}
