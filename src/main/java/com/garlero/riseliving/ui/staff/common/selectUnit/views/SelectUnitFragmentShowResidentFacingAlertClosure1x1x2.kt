/*
 * Dialog callback that dismisses the dialog and hides the keyboard. Only for service type 1 does
 * it go on to fill the bundle with title and toolbar flags and push a normal or emergency work
 * order screen onto the active menu's back stack. Any other service type, including a missing
 * argument read as 0, just closes the dialog.
 */
package com.garlero.riseliving.ui.staff.common.selectUnit.views

import android.content.DialogInterface
import android.os.Bundle
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.view.AddEditNormalWorkOrderFragment
import com.garlero.riseliving.ui.staff.workorderAddEmergency.view.AddEditEmergencyWorkOrderFragment

internal class SelectUnitFragmentShowResidentFacingAlertClosure1x1x2(
   val fragment: SelectUnitFragment,
   val bundle: Bundle
) : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
        fragment.hideKeyboard(fragment.binding?.root)
        // The puts below change the held Bundle in place, so any other holder of that same object
        // sees the added keys.
        when (fragment.arguments?.getInt("service_type") ?: 0) {
            1 -> {
                bundle.putBoolean("is_resident_facing", false)
                bundle.putString("toolbarType", "toolbarWithBackIcon")
                bundle.putBoolean("isDefaultToolbarVisible", true)
                bundle.putBoolean("isDisplaySendIcon", true)
                bundle.putBoolean("isVisibleBottomTabs", false)
                // Only workorder_type 1 picks the normal form with the attachment icon. Any other
                // value, a missing key read as 0, or null arguments falls to the emergency form.
                when (fragment.arguments?.getInt("workorder_type")) {
                    1 -> {
                        bundle.putString("title", fragment.resources.getString(R.string.workorder_new))
                        bundle.putBoolean("isDisplayAttachmentIcon", true)
                        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu,
                            AddEditNormalWorkOrderFragment.newInstance(bundle))
                    }
                    else -> { // emergency work order
                        bundle.putString("title",
                            fragment.resources.getString(R.string.workorder_emergency))
                        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu,
                            AddEditEmergencyWorkOrderFragment.newInstance(bundle))
                    }
                }
            }
        }
    }
}
