/*
 * Payload held in KSPreferenceSettingResponse.data, carrying only a success message that stays
 * null until set.
 */
package com.dallanex.kastlesdk.services.api.model.response;

public class KSPreferenceSettingData {

    private String successMessage;

    public String getSuccessMessage() {
        return successMessage;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }
}
