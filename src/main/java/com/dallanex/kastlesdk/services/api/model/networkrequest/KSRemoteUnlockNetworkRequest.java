/*
 * Setter-only holder of a remote unlock's card, person and reader fields, stored without checks.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

public class KSRemoteUnlockNetworkRequest {

    private String cardId;
    private String externalNumber;
    private String firstName;
    private String lastName;
    private String readerDesignator;
    /**
     * readerId is an int, so it stays 0 if setReaderId is never called, while the string fields
     * stay null.
     */
    private int readerId;

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }
    public void setExternalNumber(String externalNumber) {
        this.externalNumber = externalNumber;
    }
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
    public void setReaderDesignator(String readerDesignator) {
        this.readerDesignator = readerDesignator;
    }
    public void setReaderId(int readerId) {
        this.readerId = readerId;
    }
}
