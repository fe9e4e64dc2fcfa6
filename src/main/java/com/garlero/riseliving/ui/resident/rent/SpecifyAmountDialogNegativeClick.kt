/*
 * Cancel handler for the weekly-limit alert; it only closes the dialog.
 */
package com.garlero.riseliving.ui.resident.rent

import android.content.DialogInterface

internal object SpecifyAmountDialogNegativeClick : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        it.dismiss()
    }
}
