/*
 * Handles the permission result for StaffMkaListActivity. A grant re-checks Bluetooth and
 * location, then starts the Schlage SDK scan. A permanent denial opens the app's permission
 * settings, while a plain denial is only logged.
 */
package com.garlero.riseliving.ui.resident.automation.ui.view

import com.garlero.riseliving.ui.base.interfaces.PermissionCallBack
import com.garlero.riseliving.utils.BaseUtil

import timber.log.Timber

class StaffMkaListActivityInitViewsClosure1x1(
    private val activity: StaffMkaListActivity
) : PermissionCallBack {

    override fun onPermissionGranted() {
        activity.checkBluetoothAndLocation()
        activity.startSchlageSdkScan()
    }

    override fun onPermissionDenied(isNeverAskAgain: Boolean) {
        Timber.d("StaffMkaListActivity, onPermissionDenied")
        if (isNeverAskAgain) {
            BaseUtil.startSettingForPermission(activity)
        }
    }
}
