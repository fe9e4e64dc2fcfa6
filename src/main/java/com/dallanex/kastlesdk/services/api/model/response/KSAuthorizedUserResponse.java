/*
 * Service result that adds a success message string, which can be set but has no getter here.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

public class KSAuthorizedUserResponse extends KSServiceResponse {
    private String successMessage;

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }
}
