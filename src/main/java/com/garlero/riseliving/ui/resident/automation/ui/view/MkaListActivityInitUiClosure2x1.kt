/*
 * Handles the result of a permission request made by MkaListActivity. On a grant it may record
 * that the background location question was asked, then re-checks Bluetooth and location and sends
 * a location-granted event on the EventBus. On a permanent denial it records the question as asked
 * and opens the app's permission settings.
 */
package com.garlero.riseliving.ui.resident.automation.ui.view

import android.widget.TextView

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.base.interfaces.PermissionCallBack
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.utils.BaseUtil

import timber.log.Timber

class MkaListActivityInitUiClosure2x1(
    private val activity: MkaListActivity
) : PermissionCallBack {

    override fun onPermissionGranted() {
        Timber.d("MkaListActivity, onPermissionGranted, hasLocationPermission(): ${activity.hasLocationPermission()}")
        // The background-location flag is set at most once. It is set only when it is not yet set
        // and the TextView text equals the all-the-time string resource, meaning that prompt was
        // on screen.
        if (!activity.dataManager.isLocationBackgroundPermissionAsked()){

            if (activity.findViewById<TextView>(R.id.tvInfo).text==activity.resources.
                getString(R.string.mobile_key_access_location_permission_all_time)){
                activity.dataManager.setLocationBackgroundPermissionAsked(true)
            }
        }
        activity.checkBluetoothAndLocation()
        EventBus.passEvent(Event().locationPermissionGrantedEvent)
    }

    override fun onPermissionDenied(isNeverAskAgain: Boolean) {
        Timber.d("MkaListActivity, onPermissionDenied, isNeverAskAgain: $isNeverAskAgain")
        // Only a permanent denial records the question as asked and opens settings; a plain denial
        // is just logged.
        if (isNeverAskAgain) {
            activity.dataManager.setLocationBackgroundPermissionAsked(true)
            BaseUtil.startSettingForPermission(activity)
        }
    }
}
