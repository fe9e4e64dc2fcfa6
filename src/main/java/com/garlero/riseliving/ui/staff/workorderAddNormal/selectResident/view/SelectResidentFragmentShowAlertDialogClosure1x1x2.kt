package com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view

import android.content.DialogInterface

/**
 * Dialog callback that dismisses the dialog it is invoked with.
 */
internal object SelectResidentFragmentShowAlertDialogClosure1x1x2 : (DialogInterface) -> Unit {
    /**
     * Dismisses the given dialog.
     *
     * @param it The dialog to dismiss.
     */
    override fun invoke(it: DialogInterface) {
        // Being a stateless object, one instance serves every dialog; it only dismisses and
        // triggers no further action.
        it.dismiss()
    }
}
