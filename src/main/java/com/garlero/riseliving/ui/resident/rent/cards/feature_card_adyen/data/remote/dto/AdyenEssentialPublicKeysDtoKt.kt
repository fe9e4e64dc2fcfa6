/*
 * Maps the essential public keys transport object to its domain model.
 */
@file:JvmName("AdyenEssentialPublicKeysDtoKt")

package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.remote.dto

import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.model.AdyenEssentialPublicKeys

fun AdyenEssentialPublicKeysDto.toEssentialPublicKeys(): AdyenEssentialPublicKeys {
    // Fields are passed by position, so the domain constructor must take the client key first and
    // the environment second.
    return AdyenEssentialPublicKeys(
        clientKey, environment
    )
}
