/*
 * Service result holding the key payload class, which has no fields; data can be set but has no
 * getter here.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSTelmetiaKeyResponseData;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

public class KSAllegionkeyResponse extends KSServiceResponse {
    private KSTelmetiaKeyResponseData data;

    public void setData(KSTelmetiaKeyResponseData data) {
        this.data = data;
    }

}
