/*
 * Service response that wraps a KSPreferenceSettingData payload in data; getData returns null
 * until setData has been called.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

public class KSPreferenceSettingResponse extends KSServiceResponse {
    private KSPreferenceSettingData data;

    public KSPreferenceSettingData getData() {
        return data;
    }
    public void setData(KSPreferenceSettingData data) {
        this.data = data;
    }
}
