/*
 * Handler for the cancel button that does nothing, letting the dialog close.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.cartDetails

import android.content.DialogInterface

internal object CartCancelListener : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {}
}
