/*
 * Validation envelope that adds a nullable boxed errorCode beside the base fields.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

public class KSValidateUserNetworkResponse extends KSBaseNetworkResponse {
    private KSValidateUserNetworkData data;
    private Integer errorCode;

    public KSValidateUserNetworkData getData() {
        return data;
    }
    public Integer getErrorCode() {
        return errorCode;
    }
}
