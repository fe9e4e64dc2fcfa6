/*
 * Base of every network answer class here; subclasses add their own data field. Callers can set
 * success and message, while tokenStatus has only a getter and stays null unless filled.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

/**
 * Envelope every SDK server answer shares: a success flag and a message; the token check also
 * returns the token status.
 */
public class KSBaseNetworkResponse {
    private boolean success;
    private String message;
    private String tokenStatus;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTokenStatus() {
        return tokenStatus;
    }
}
