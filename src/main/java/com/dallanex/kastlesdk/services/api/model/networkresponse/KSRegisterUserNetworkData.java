package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaCMSData;

public class KSRegisterUserNetworkData {
    private String cardDetails;
    private String cardholderDetails;
    private String enterpriseFlag;
    private String securityToken;
    private boolean telmetia2Locks;
    private KSTelmetiaCMSData telmetiaCms;
    private String virtualCard;

    public String getCardDetails() {
        return cardDetails;
    }
    public String getCardholderDetails() {
        return cardholderDetails;
    }
    public String getEnterpriseFlag() {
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
