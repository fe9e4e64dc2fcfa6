/*
 * Service response whose data is a KSValidateUserData payload, assigned through setData.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

public class KSValidateUserResponse extends KSServiceResponse {
    private KSValidateUserData data;

    public void setData(KSValidateUserData data) {
        this.data = data;
    }
}
