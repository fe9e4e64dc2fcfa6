/*
 * Dismiss handler for the location prompt that marks location as asked, both for beacons and in
 * dataManager, without requesting the permission.
 */
package com.garlero.riseliving.ui.resident.automation

import android.content.DialogInterface
import com.garlero.riseliving.ui.common.beacon.BeaconHelper

internal class IntegrationHelperStartIntegrationProcessClosure1x1x2(private val helper: IntegrationHelper) :
    Function1<DialogInterface, Unit> {
    override fun invoke(dialog: DialogInterface) {
        BeaconHelper.getInstance(helper.context)
            .updateBeaconLocationPermissionAsked(helper.dataManager)
        helper.dataManager?.askedAboutLocation = true
    }
}
