/*
 * Envelope whose data is a plain string instead of a nested object.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

public class KSCommonNetworkResponse extends KSBaseNetworkResponse {
    private String data;

    public String getData() {
        return data;
    }
}
