/*
 * Service response that reports unregistration through its own success flag and message rather
 * than a data payload; success is false until set.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

public class KSUnregisterUserResponse extends KSServiceResponse {
    private boolean success;

    public void setSuccess(boolean success) {
        this.success = success;
    }
    private String successMessage;

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }
}
