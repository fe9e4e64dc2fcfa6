/*
 * Dialog button callback that only dismisses the dialog; as a stateless object, one instance is
 * shared.
 */
package com.garlero.riseliving.ui.common.workOrderList.view.fragment

import android.content.DialogInterface

internal object WorkOrderFragmentShowAlertDialogClosure1x2 : (DialogInterface) -> Unit {
    override fun invoke(di: DialogInterface) {
        di.dismiss()
    }
}
