/*
 * Decides when to prompt for location permission for beacons and whether the beacon service should
 * run. BeaconHelper is obtained through its companion, a SingletonHolder built from the private
 * constructor with a Context. It keeps the location manager, the default Bluetooth adapter and two
 * flags that callers set: app closed, and service running. checkBeaconLocationPermission shows an
 * alert, and on Allow it requests permission; once permission is granted it posts a location event
 * and calls checkBeaconService. checkBeaconService starts the service only when every condition
 * holds, and otherwise calls stopBeaconService.
 */
package com.garlero.riseliving.ui.common.beacon

import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import com.garlero.riseliving.R
import com.garlero.riseliving.dismissDialog
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.base.interfaces.PermissionCallBack
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.SingletonHolder
import org.jetbrains.anko.alert
import timber.log.Timber

class BeaconHelper private constructor(val context: Context) {
    companion object : SingletonHolder<BeaconHelper, Context>(::BeaconHelper)

    private var locationService: LocationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Null on devices without Bluetooth; checkBeaconService then always takes the stop branch.
     */
    private var bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
    /**
     * Changed only through enableBeaconServiceRunning; the start and stop calls below read it but
     * never update it.
     */
    private var isRiseBeaconServiceRunning = false
    /**
     * Selects which permission checkBeaconService demands: background location when true,
     * foreground when false.
     */
    private var isAppClosed: Boolean = false
    /**
     * Held so any earlier alert is dismissed before a new one is created, leaving at most one on
     * screen.
     */
    private var locationAlertDialog: AlertDialog? = null

    fun checkBeaconLocationPermission(baseActivity: BaseActivity, isAskLocationPermission: Boolean = false) {
        // Prompts only a resident with beacons enabled and no location permission. The caller can
        // force the prompt, or else it must never have been shown and one of these must hold:
        // integration off, no mob_access_key feature, or the user has answered the mobile-access
        // choice either way. The !! throws if the integration property is null.
        if (isBeaconEnabled(baseActivity.dataManager) && !baseActivity.isLocationPermissionGranted() &&
            (isAskLocationPermission ||
                    (baseActivity.dataManager.isBeaconLocationPermissionShown() != true &&
                            (!baseActivity.dbHelper.isIntegrationEnabledProperty()!! ||
                                    baseActivity.dbHelper.getFeatureBySlugFromDB("mob_access_key") == null ||
                                    baseActivity.dataManager.isUserWantsUseMobileAccess() == true ||
                                    baseActivity.dataManager.isUserDoNotWantsUseMobileAccess() == true)))
        ) {

            val message = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10 and above
                context.resources.getString(R.string.beacon_location_permission_above_android_10)
            } else {
                context.resources.getString(R.string.beacon_location_permission)
            }

            // A finishing activity cannot host a new dialog, so the prompt is skipped.
            if (!baseActivity.isFinishing) {
                locationAlertDialog?.let {
                    dismissDialog(it)
                }

                locationAlertDialog =
                    baseActivity.alert(message, context.resources.getString(R.string.beacon_location_alert_title)) {
                        positiveButton(context.resources.getString(R.string.common_allow)) {
                            // Both buttons mark the prompt as shown, so later calls without
                            // isAskLocationPermission do not repeat it.
                            updateBeaconLocationPermissionAsked(baseActivity.dataManager)

                            // When permission can be requested in the app, the system request
                            // runs; otherwise the user is sent to the settings screen.
                            if (baseActivity.isLocationRequired(locationService) || baseActivity.canAskLocationPermission()) {
                                baseActivity.checkLocationPermission(permissionCallBack = object : PermissionCallBack {
                                    override fun onPermissionGranted() {
                                        Timber.d("onPermissionGranted}")
                                        EventBus.passEvent(Event().locationPermissionEvent)
                                        checkBeaconService(baseActivity.dataManager)
                                    }

                                    override fun onPermissionDenied(isNeverAskAgain: Boolean) {
                                        Timber.d("onPermissionGranted, isNeverAskAgain: $isNeverAskAgain")
                                        // Only a never-ask-again denial opens settings; a plain
                                        // denial does nothing further.
                                        if (isNeverAskAgain) {
                                            BaseUtil.startSettingForPermission(baseActivity)
                                        }
                                    }
                                })
                            } else {
                                BaseUtil.startSettingForPermission(baseActivity)
                            }
                        }
                        negativeButton(context.resources.getString(R.string.common_cancel)) {
                            updateBeaconLocationPermissionAsked(baseActivity.dataManager)
                        }
                    }.show()
            }
        }
    }

    fun updateAppCloseStatus(isAppClosed: Boolean) {
        this.isAppClosed = isAppClosed
    }

    fun checkBeaconService(dataManager: DataManager?) {
        // Example: the app is closed, Bluetooth and GPS are on, but only foreground permission is
        // held. The background check fails, so the service is stopped.
        if (isBeaconEnabled(dataManager)
            && dataManager?.isBeaconBackGroundPermissionGranted() == true && bluetoothAdapter != null && bluetoothAdapter!!.isEnabled
            && locationService.isProviderEnabled(LocationManager.GPS_PROVIDER)
            && ((isAppClosed && BaseUtil.isBackgroundLocationPermissionGranted(context))
                    || (!isAppClosed && BaseUtil.isForegroundLocationPermissionGranted(context)))) {
            // Skips a second start when the flag already reports the service as running.
            if (!isBeaconServiceRunning()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(Intent(context, RiseBeaconService::class.java))
                } else {
                    context.startService(Intent(context, RiseBeaconService::class.java))
                }
            }
        } else {
            stopBeaconService()
        }
    }

    fun stopBeaconService() {
        if (isBeaconServiceRunning()) {
            val intent = Intent(context, RiseBeaconService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On O and above, the stop goes to the service as this action through
                // startForegroundService instead of stopService.
                intent.action = "stopForgroundAction"
                context.startForegroundService(intent)
            } else {
                context.stopService(intent)
            }
        }
    }

    fun enableBeaconServiceRunning(isEnable: Boolean = true) {
        isRiseBeaconServiceRunning = isEnable
    }

    fun isBeaconServiceRunning(): Boolean {
        return isRiseBeaconServiceRunning
    }

    fun updateBeaconLocationPermissionAsked(dataManager: DataManager?) {
        if (isBeaconEnabled(dataManager)) {
            // The shown flag is stored only for residents with beacons enabled.
            dataManager?.setBeaconLocationPermissionShown(true)
        }
    }

    private fun isBeaconEnabled(dataManager: DataManager?): Boolean {
        // isBeaconEnable() is nullable, and a null value counts as disabled.
        return dataManager != null && dataManager.isResident() && dataManager.isBeaconEnable() == true
    }
}
