/*
 * Service response whose data is a KSRegisterUserData payload, assigned through setData.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

public class KSRegisterUserResponse extends KSServiceResponse {
    private KSRegisterUserData data;

    public void setData(KSRegisterUserData data) {
        this.data = data;
    }
}
