/*
 * Fills in the buttons of a confirmation dialog for stopping beacon monitoring. Confirming marks
 * background beacon permission as not granted in the fragment's data manager and stops the beacon
 * service. Cancelling switches the proximity toggle back on.
 */
package com.garlero.riseliving.ui.common.settings

import android.content.DialogInterface

import androidx.fragment.app.FragmentActivity

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.beacon.BeaconHelper

import org.jetbrains.anko.AlertBuilder

internal class SettingsFragmentShowBeaconStopConfirmationClosure1x1(
    private val activityInstance: FragmentActivity,
    private val fragment: SettingsFragment
) : (
        AlertBuilder<out DialogInterface>
) -> Unit {
    override fun invoke(alert: AlertBuilder<out DialogInterface>) {
        // Each button closes the dialog first and then applies its effect.
        alert.positiveButton(activityInstance.resources.getString(R.string.common_confirm)) {
            it.dismiss()
            fragment.dataManager.setBeaconBackGroundPermissionGranted(false)

            BeaconHelper.getInstance(activityInstance.applicationContext).stopBeaconService()
        }
        alert.negativeButton(activityInstance.resources.getString(R.string.common_cancel)) {
            it.dismiss()
            // Cancelling keeps proximity notifications enabled
            fragment.binding.switchProximityNotification.isChecked = true
        }
    }
}
