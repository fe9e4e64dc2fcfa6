/*
 * Envelope whose data holds the fetched preference list; getData may return null.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

public class KSGetAppPreferenceNetworkResponse extends KSBaseNetworkResponse {
    private KSGetAppPreferenceNetworkData data;

    public KSGetAppPreferenceNetworkData getData() {
        return data;
    }
}
