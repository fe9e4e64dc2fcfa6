/*
 * Adds two buttons to an Anko alert. Confirm starts the activity's payment through
 * CartPaymentConfirmListener, and cancel does nothing, so the dialog just closes.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.cartDetails

import android.content.DialogInterface

import com.garlero.riseliving.R

import org.jetbrains.anko.AlertBuilder

internal class CartActivityOnCreateClosure1x1(private val activity: CartActivity): (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(alert: AlertBuilder<out DialogInterface>) {
        alert.positiveButton(activity.getString(R.string.common_confirm), CartPaymentConfirmListener(activity))
        alert.negativeButton(activity.getString(R.string.common_cancel), CartCancelListener)
    }
}
