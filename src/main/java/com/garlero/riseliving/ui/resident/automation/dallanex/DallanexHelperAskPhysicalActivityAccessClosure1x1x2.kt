/*
 * Stateless dialog callback that only dismisses the dialog, requesting no permission.
 */
package com.garlero.riseliving.ui.resident.automation.dallanex

import android.content.DialogInterface

internal object DallanexHelperAskPhysicalActivityAccessClosure1x1x2 : (DialogInterface) -> Unit {
    override operator fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
