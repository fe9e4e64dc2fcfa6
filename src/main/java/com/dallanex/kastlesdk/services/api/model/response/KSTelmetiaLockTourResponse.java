/*
 * Service response whose data holds a KSTelmetiaLockTourResponseData payload, set through setData;
 * nothing else is added to KSServiceResponse.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSTelmetiaLockTourResponseData;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

public class KSTelmetiaLockTourResponse extends KSServiceResponse {
    private KSTelmetiaLockTourResponseData data;

    public void setData(KSTelmetiaLockTourResponseData data) {
        this.data = data;
    }

}
