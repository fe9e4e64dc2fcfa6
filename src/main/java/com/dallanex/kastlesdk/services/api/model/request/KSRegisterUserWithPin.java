package com.dallanex.kastlesdk.services.api.model.request;

public class KSRegisterUserWithPin {
    private String temporaryPin;

    public String getTemporaryPin() {
        return temporaryPin;
    }
}
