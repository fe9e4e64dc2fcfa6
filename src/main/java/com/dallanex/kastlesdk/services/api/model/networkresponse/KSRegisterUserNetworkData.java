/*
 * Registration answer payload: card and cardholder details, a security token, an enterprise flag,
 * Telmetia settings and a virtual card string, all read through getters only.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaCMSData;

public class KSRegisterUserNetworkData {
    private KSCardDetailsNetworkData cardDetails;
    private KSCardholderDetailsNetworkData cardholderDetails;
    /**
     * enterpriseFlag is boxed and may be null, unlike the primitive telmetia2Locks, which reads
     * false when absent.
     */
    private Integer enterpriseFlag;
    private String securityToken;
    private boolean telmetia2Locks;
    private KSTelmetiaCMSData telmetiaCms;
    /**
     * A virtual card string is held here and also inside cardDetails, and this class does not keep
     * the two in step.
     */
    private String virtualCard;

    public KSCardDetailsNetworkData getCardDetails() {
        return cardDetails;
    }
    public KSCardholderDetailsNetworkData getCardholderDetails() {
        return cardholderDetails;
    }
    public Integer getEnterpriseFlag() {
        return enterpriseFlag;
    }
    public String getSecurityToken() {
        return securityToken;
    }
    public KSTelmetiaCMSData getTelmetiaCms() {
        return telmetiaCms;
    }
    public String getVirtualCard() {
        return virtualCard;
    }
    public boolean isTelmetia2Locks() {
        return telmetia2Locks;
    }

}
