/*
 * Registration envelope that adds a nullable boxed errorCode beside the base success flag and
 * message.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

public class KSRegisterUserNetworkResponse extends KSBaseNetworkResponse {
    private KSRegisterUserNetworkData data;
    private Integer errorCode;

    public KSRegisterUserNetworkData getData() {
        return data;
    }
    public Integer getErrorCode() {
        return errorCode;
    }
}
