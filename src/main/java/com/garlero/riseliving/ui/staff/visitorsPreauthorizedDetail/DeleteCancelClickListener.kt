/*
 * Does nothing on cancel, so the press only closes the dialog.
 */
package com.garlero.riseliving.ui.staff.visitorsPreauthorizedDetail

import android.content.DialogInterface

object DeleteCancelClickListener : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {

    }
}
