/*
 * Transport object holding the client key and environment name, both required and non-null.
 */
package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.remote.dto

data class AdyenEssentialPublicKeysDto(
    val clientKey: String,
    val environment: String
)
