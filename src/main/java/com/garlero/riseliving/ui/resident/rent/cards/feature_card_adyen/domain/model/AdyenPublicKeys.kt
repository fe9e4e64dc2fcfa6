/*
 * Gson-mapped response holding a numeric code plus keys read from JSON field "data".
 */
package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.model

import com.google.gson.annotations.SerializedName

data class AdyenPublicKeys(
    val code: Int,
    @SerializedName("data") val publicKeys: AdyenEssentialPublicKeys
)
