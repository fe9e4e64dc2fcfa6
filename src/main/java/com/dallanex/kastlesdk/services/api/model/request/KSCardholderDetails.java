/*
 * Write-only request copy of cardholder details; it lacks the email and profile image fields that
 * KSCardholderDetailsNetworkData carries.
 */
package com.dallanex.kastlesdk.services.api.model.request;

public class KSCardholderDetails {

    /**
     * Each of the four fields is set on its own, and unset ones stay null.
     */
    private String buildingNumber;
    private String cardholderInstId;
    private String firstName;
    private String lastName;

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }
    public void setCardholderInstId(String cardholderInstId) {
        this.cardholderInstId = cardholderInstId;
    }
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
