package com.dallanex.kastlesdk.services.api.model.networkresponse;

public class KSValidateUserNetworkResponse extends KSBaseNetworkResponse {
    private String data;
    private String errorCode;

    public String getData() {
        return data;
    }
    public String getErrorCode() {
        return errorCode;
    }
}
