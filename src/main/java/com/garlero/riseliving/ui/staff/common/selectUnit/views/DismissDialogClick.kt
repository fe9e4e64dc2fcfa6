/*
 * Stateless dialog button action that only dismisses the dialog it receives.
 */
package com.garlero.riseliving.ui.staff.common.selectUnit.views

import android.content.DialogInterface

internal object DismissDialogClick : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
