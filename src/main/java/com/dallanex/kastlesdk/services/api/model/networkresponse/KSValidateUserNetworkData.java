/*
 * Validation answer payload with a security token and a user type, both strings that are null if
 * absent.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

public class KSValidateUserNetworkData {
    private String securityToken;
    private String userType;

    public String getSecurityToken() {
        return securityToken;
    }
    public String getUserType() {
        return userType;
    }
}
