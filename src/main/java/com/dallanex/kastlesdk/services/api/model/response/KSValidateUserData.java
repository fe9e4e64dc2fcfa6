/*
 * Payload held in KSValidateUserResponse.data, carrying only a success message, null until set.
 */
package com.dallanex.kastlesdk.services.api.model.response;

public class KSValidateUserData {
    private String successMessage;

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }
    public String getSuccessMessage() {
        return successMessage;
    }
}
