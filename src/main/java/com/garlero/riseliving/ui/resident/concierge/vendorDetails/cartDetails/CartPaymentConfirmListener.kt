/*
 * Handler for the confirm button that starts payment by calling makePayment on its activity.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.cartDetails

import android.content.DialogInterface

internal class CartPaymentConfirmListener(private val activity: CartActivity): (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        activity.makePayment()
    }
}
