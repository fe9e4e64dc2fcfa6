/*
 * Cardholder identity from a server answer, held as plain strings with no checks on format or
 * emptiness.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

public class KSCardholderDetailsNetworkData {

    private String buildingNumber;
    private String cardholderInstId;
    /**
     * emailId can be set but has no getter, so callers can't read it back through this class.
     */
    private String emailId;
    private String firstName;
    private String lastName;

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }
    public void setCardholderInstId(String cardholderInstId) {
        this.cardholderInstId = cardholderInstId;
    }
    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
    /**
     * profileImageUrl has a getter but no setter, so nothing in this class gives it a value.
     */
    private String profileImageUrl;

    public String getBuildingNumber() {
        return buildingNumber;
    }
    public String getCardholderInstId() {
        return cardholderInstId;
    }
    public String getFirstName() {
        return firstName;
    }
    public String getLastName() {
        return lastName;
    }
    public String getProfileImageUrl() {
        return profileImageUrl;
    }
}
