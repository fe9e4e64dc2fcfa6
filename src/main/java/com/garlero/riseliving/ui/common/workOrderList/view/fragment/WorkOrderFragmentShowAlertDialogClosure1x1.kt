/*
 * Dialog button callback that closes the dialog, then calls the emergency number taken from the
 * fragment's view model settings.
 */
package com.garlero.riseliving.ui.common.workOrderList.view.fragment

import android.content.DialogInterface

internal class WorkOrderFragmentShowAlertDialogClosure1x1(
    private val fragment: WorkOrderFragment,
) : (DialogInterface) -> Unit {
    override fun invoke(di: DialogInterface) {
        di.dismiss()
        // A missing settings object or number becomes an empty string.
        val phoneNo = fragment.workOrderViewModel.validateSettingPropertyData?.callEmergency.orEmpty()
        fragment.runCall(phoneNo)
    }
}
