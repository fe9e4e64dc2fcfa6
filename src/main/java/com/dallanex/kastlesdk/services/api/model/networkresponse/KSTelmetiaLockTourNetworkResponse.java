package com.dallanex.kastlesdk.services.api.model.networkresponse;

public class KSTelmetiaLockTourNetworkResponse extends KSBaseNetworkResponse {
    private String data;

    public String getData() {
        return data;
    }
}
