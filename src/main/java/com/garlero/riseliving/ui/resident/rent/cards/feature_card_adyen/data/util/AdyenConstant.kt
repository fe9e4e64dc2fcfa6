/*
 * Fixed strings naming the card payment method's type and display label.
 */
package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.util

object AdyenConstant {
    const val PAYMENT_METHOD_TYPE = "scheme"
    const val PAYMENT_METHOD_NAME = "Credit Card"
}
