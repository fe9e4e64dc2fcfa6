/*
 * Decline handler for the mobile access popup that records the refusal and finishes the activity
 * only when the helper reports the MKA screen.
 */
package com.garlero.riseliving.ui.resident.automation

import android.content.DialogInterface

internal class IntegrationHelperShowMkaPermissionPopupClosure1x2(private val helper: IntegrationHelper) :
    Function1<DialogInterface, Unit> {
    override fun invoke(dialog: DialogInterface) {
        helper.dataManager?.setDoNotUserWantsUseMobileAcess(true)
        if (helper.isMKAScreen()) {
            helper.activityInstance?.finish()
        }
    }
}
