/*
 * Extends the card details with the card's encrypted mobile credentials.
 */
package com.tordafen.BluIDSDK.models

class PersonCardAdvance(card: Card) : PersonCardDetails(card) {
    /**
     * A null credential list on the card becomes an empty list.
     */
    val mobileCredentials: ArrayList<EncryptedMobileCredentials> = card.encryptedMobileCredentials ?: ArrayList()
}
