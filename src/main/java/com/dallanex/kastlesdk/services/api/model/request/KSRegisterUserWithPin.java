/*
 * Registration request carrying only a temporary pin string, with no length or format check.
 */
package com.dallanex.kastlesdk.services.api.model.request;

public class KSRegisterUserWithPin {
    private String temporaryPin;

    public String getTemporaryPin() {
        return temporaryPin;
    }
    public void setTemporaryPin(String temporaryPin) {
        this.temporaryPin = temporaryPin;
    }
}
