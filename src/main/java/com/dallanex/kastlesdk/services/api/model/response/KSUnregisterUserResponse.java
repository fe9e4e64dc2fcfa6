package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

public class KSUnregisterUserResponse extends KSServiceResponse {
    private boolean success;

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
