/*
 * Accept handler for the mobile access popup: saves consent in three dataManager flags, starts the
 * Salto SDK for a Salto property, posts a success event and resumes the integration process.
 */
package com.garlero.riseliving.ui.resident.automation

import android.content.DialogInterface
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.resident.automation.salto.SaltoHelper

internal class IntegrationHelperShowMkaPermissionPopupClosure1x1(private val helper: IntegrationHelper) :
    Function1<DialogInterface, Unit> {

    override operator fun invoke(dialog: DialogInterface) {
        helper.activityInstance?.dataManager?.setUserWantsUseMobileAcess(true)
        helper.activityInstance?.dataManager?.setUserAllowsMobileAccess(true)
        helper.activityInstance?.dataManager?.setDoNotUserWantsUseMobileAcess(false)

        // A null dbHelper makes this false and skips the SDK start.
        if (helper.dbHelper?.isSaltoProperty == true) {
            SaltoHelper.getInstance(helper.context).initializeClaySDK()
        }
        EventBus.passEvent(Event().virtualCardAccessPermissionSuccessEvent)
        helper.startIntegrationProcess()
    }
}
