/*
 * Holds one payment request and, when invoked, returns true if its houseNumberOrName is null or an
 * empty string.
 */
package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.presentation

import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.remote.dto.AddAdyenPaymentRequest

internal class AddCardAdyenViewModelValidateCardDetailsClosure3x1(private val paymentRequest: AddAdyenPaymentRequest) : () -> Boolean {
    override fun invoke(): Boolean = paymentRequest.houseNumberOrName.isNullOrEmpty()
}
