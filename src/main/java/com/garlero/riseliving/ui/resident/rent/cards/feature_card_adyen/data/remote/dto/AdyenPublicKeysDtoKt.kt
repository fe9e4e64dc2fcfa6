/*
 * Converts the public keys response to its domain model.
 */
@file:JvmName("AdyenPublicKeysDtoKt")

package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.remote.dto

import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.model.AdyenPublicKeys

fun AdyenPublicKeysDto.toAdyenPublicKeys(): AdyenPublicKeys {
    // The code is copied as is, while the nested keys go through toEssentialPublicKeys.
    return AdyenPublicKeys(
        code, publicKeys.toEssentialPublicKeys()
    )
}
