package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSAuthorizedReadersNetworkData;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

public class KSFetchReaderDataResponse extends KSServiceResponse {
    private boolean authorizedReaderSuccessResponse;
    private KSAuthorizedReadersNetworkData data;
    private boolean nonBLEReaderSuccessResponse;
    private boolean success;

    public KSAuthorizedReadersNetworkData getData() {
        return data;
    }
    public boolean isAuthorizedReaderSuccessResponse() {
        return authorizedReaderSuccessResponse;
    }
    public boolean isNonBLEReaderSuccessResponse() {
        return nonBLEReaderSuccessResponse;
    }
    public boolean isSuccess() {
        return success;
    }
}
