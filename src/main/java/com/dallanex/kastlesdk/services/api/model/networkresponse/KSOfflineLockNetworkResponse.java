/*
 * Envelope for the offline lock answer; its data class has no fields.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

public class KSOfflineLockNetworkResponse extends KSBaseNetworkResponse {
    private KSOfflineLockNetworkData data;

    public KSOfflineLockNetworkData getData() {
        return data;
    }
}
