/*
 * Card identifiers from a server answer (card id, external number and virtual card string), each
 * with a getter and a setter.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

public class KSCardDetailsNetworkData {
    private String externalNumber;
    private String virtualCard;

    public String getVirtualCard() {
        return virtualCard;
    }
    public void setExternalNumber(String externalNumber) {
        this.externalNumber = externalNumber;
    }
    public void setVirtualCard(String virtualCard) {
        this.virtualCard = virtualCard;
    }
    /**
     * Declared below the other fields but handled the same way: it is null until set.
     */
    private String cardID;

    public void setCardID(String cardID) {
        this.cardID = cardID;
    }

    public String getCardID() {
        return cardID;
    }
    public String getExternalNumber() {
        return externalNumber;
    }
}
