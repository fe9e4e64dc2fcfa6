/*
 * Write-only request copy of card identifiers: three setters and no getters, unlike
 * KSCardDetailsNetworkData, which has the same fields.
 */
package com.dallanex.kastlesdk.services.api.model.request;

public class KSCardDetails {

    private String cardID;
    private String externalNumber;
    private String virtualCard;

    public void setCardID(String cardID) {
        this.cardID = cardID;
    }
    public void setExternalNumber(String externalNumber) {
        this.externalNumber = externalNumber;
    }
    public void setVirtualCard(String virtualCard) {
        this.virtualCard = virtualCard;
    }
}
