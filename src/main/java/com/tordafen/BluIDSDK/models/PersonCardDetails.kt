/*
 * Flattens a Card into a mutable, Serializable record of card fields, converting the activation
 * and deactivation start values to epochs with CommonsUtils.getEpoch and substituting zero where
 * the card has no value.
 */
package com.tordafen.BluIDSDK.models

import com.tordafen.BluIDSDK.utils.CommonsUtils
import java.io.Serializable

open class PersonCardDetails(
    var personCardID: String,
    var cardName: String,
    var cardID: String,
    var cardACSystemName: String,
    var cardSerialNumber: Int,
    var externalCardNumber: String?,
    var cardType: Int?,
    var issuedBy: String,
    var isDeleted: Boolean,
    var activationDate: Long,
    var deactivationDate: Long,
    var lastUsed: Long
) : Serializable {

    /**
     * issuedBy copies cardACSytemName, so it starts equal to cardACSystemName, and a null serial
     * number becomes 0; if a card has neither lastUsed nor an activation start, lastUsed ends up
     * 0.
     */
    constructor(card: Card) : this(
        personCardID = card.personCardID,
        cardName = card.cardName,
        cardID = card.cardID,
        cardACSystemName = card.cardACSytemName,
        cardSerialNumber = card.cardSerialNumber?.toInt() ?: 0,
        externalCardNumber = card.externalCardNumber,
        cardType = card.cardType,
        issuedBy = card.cardACSytemName,
        isDeleted = card.deleted,
        activationDate = card.cardActivationStartDateTime?.let { CommonsUtils.getEpoch(it) } ?: 0,
        deactivationDate = card.cardDeactivationStartDateTime?.let { CommonsUtils.getEpoch(it) } ?: 0,
        // Without a recorded last use, the activation date stands in
        lastUsed = card.lastUsed ?: card.cardActivationStartDateTime?.let { CommonsUtils.getEpoch(it) } ?: 0
    )

}
