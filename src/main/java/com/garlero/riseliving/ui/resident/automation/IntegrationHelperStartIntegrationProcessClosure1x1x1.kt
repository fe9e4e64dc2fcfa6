/*
 * Accept handler for the location prompt: marks location as asked in two places, then requests the
 * integration location permission from the activity. Granting it posts an event, checks the beacon
 * service and opens the MKA screen once Bluetooth passes the helper's check; a permanent denial
 * sends the user to the settings screen.
 */
package com.garlero.riseliving.ui.resident.automation

import android.content.Context
import android.content.DialogInterface
import com.garlero.riseliving.ui.base.interfaces.PermissionCallBack
import com.garlero.riseliving.ui.common.beacon.BeaconHelper
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.utils.BaseUtil
import timber.log.Timber

internal class IntegrationHelperStartIntegrationProcessClosure1x1x1(private val helper: IntegrationHelper) :
    Function1<DialogInterface, Unit> {

    override fun invoke(dialog: DialogInterface) {
        helper.dataManager?.askedAboutLocation = true
        BeaconHelper.getInstance(helper.context)
            .updateBeaconLocationPermissionAsked(helper.dataManager)
        // The first argument is true only when beacon automation is enabled; a null dataManager
        // counts as disabled.
        helper.activityInstance?.checkIntegrationLocationPermission(
            helper.dataManager?.isBeaconAutomationEnabled == true,
            object : PermissionCallBack {
                override fun onPermissionGranted() {
                    Timber.d("onPermissionGranted")
                    EventBus.passEvent(Event().locationPermissionEvent)
                    BeaconHelper.getInstance(helper.context)
                        .checkBeaconService(helper.dataManager)
                    if (helper.checkBluetooth()) {
                        helper.openMkaScreen()
                    }
                }

                override fun onPermissionDenied(isNeverAskAgain: Boolean) {
                    Timber.d("onPermissionGranted, isNeverAskAgain: $isNeverAskAgain")
                    // On a plain denial nothing further happens here.
                    if (isNeverAskAgain) {
                        BaseUtil.startSettingForPermission(helper.activityInstance as Context?)
                    }
                }
            })
    }
}
