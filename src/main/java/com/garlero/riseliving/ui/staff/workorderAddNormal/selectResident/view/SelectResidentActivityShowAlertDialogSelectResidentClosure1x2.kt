/*
 * Stateless dialog callback that only dismisses the dialog it receives, so one shared object
 * serves every use.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view

import android.content.DialogInterface

internal object SelectResidentActivityShowAlertDialogSelectResidentClosure1x2 : (DialogInterface) -> Unit {

    override fun invoke(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
    }
}
