/*
 * Envelope for the non-BLE readers answer; its data class carries no fields.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

public class KSNonBleReadersNetworkResponse extends KSBaseNetworkResponse {
    private KSNonBleReadersNetworkData data;

    public KSNonBleReadersNetworkData getData() {
        return data;
    }
}
