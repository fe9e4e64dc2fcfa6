@file:JvmName("SavedCardKt")

package com.garlero.riseliving.models.common

import com.garlero.riseliving.ui.resident.rent.cards.Card

// Uses the Stripe card id when present, otherwise the Adyen one
fun SavedCard.toCard(): Card {
    // Every null field becomes an empty string, so Card never receives null. An empty Stripe id is
    // non-null and still wins over the Adyen id.
    return Card(
        this.getLastFour() ?: "",
        this.getId() ?: "",
        this.getType() ?: "",
        this.getStripeCardId() ?: this.getAdyenCardId() ?: ""
    )
}
