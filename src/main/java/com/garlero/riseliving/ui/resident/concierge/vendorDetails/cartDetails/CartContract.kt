/*
 * The cart view must recalculate cost including fees and react to whether a payment card account
 * is selected.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.cartDetails

interface CartContract {

    interface IView {
        fun calculateCostWithAmountFees(
            applyCustomPlaidBankVerificationFee: Boolean = false,
            plaidBankVerificationFeeAmount: Double = 0.0
        )

        fun paymentCardAccountSelected(cardAccountSelected: Boolean)
    }
}
