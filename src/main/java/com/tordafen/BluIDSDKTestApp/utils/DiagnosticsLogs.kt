/*
 * Builds a plain-text diagnostic report and reads information from a connected Bluetooth device,
 * both as suspend functions that park the caller with suspendCoroutine and resume it from a
 * coroutine launched on Dispatchers.Default. fetchDiagnosticLogs reads battery, permission,
 * Bluetooth power, accelerometer and version values on the calling thread, then formats them
 * off-thread together with the visible device list. That list is shared state guarded by
 * mVisibleDevicesMutex. startFetchingVisibleDevices and stopFetchingVisibleDevices add and remove,
 * under one fixed key, the BLE callback that delivers device lists. getConnectedDeviceInfo passes
 * its continuation to the two connect callback objects, which finish the call.
 */
package com.tordafen.BluIDSDKTestApp.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.BatteryManager
import android.os.Build
import android.util.Log
import androidx.core.app.ActivityCompat
import com.tordafen.BluIDSDK.GlobalProperties
import com.tordafen.BluIDSDK.models.BLEPeripheral
import com.tordafen.BluIDSDK.models.BluIDSDK_Environment
import com.tordafen.BluIDSDK.models.DeviceInformationResponse
import com.tordafen.BluIDSDK.models.DiagnosticLog
import com.tordafen.BluIDSDK.utils.BLECentral
import com.tordafen.BluIDSDK.utils.PrintLogger
import java.lang.reflect.Field
import java.util.Date
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class DiagnosticsLogs(private val m_environment: BluIDSDK_Environment, activity: Activity, val m_bleCentral: BLECentral) {
    /**
     * Only the application context is kept from the Activity, so this object does not hold the
     * Activity itself.
     */
    val context = activity.applicationContext

    val TAG = "DiagnosticsLog"

    /**
     * Device list read by fetchDiagnosticLogs; take mVisibleDevicesMutex around any access to it.
     */
    internal var visibleDevices  : ArrayList<BLEPeripheral> = arrayListOf()
    internal var mVisibleDevicesMutex = Mutex()

    /**
     * The caller stays suspended until the launched coroutine finishes the report and resumes it
     * with a DiagnosticLog that also carries PrintLogger.logs_2.
     */
    suspend fun fetchDiagnosticLogs(): DiagnosticLog = suspendCoroutine { continuation ->
        val bm = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        // BatteryManager reports remaining capacity here as an integer percentage, e.g. 73.
        val batteryLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)

        // Only the BLUETOOTH permission is checked, and its result becomes display text.
        val bluetoothPermissionGranted = if (ActivityCompat.checkSelfPermission(context, (Manifest.permission.BLUETOOTH)) == PackageManager.PERMISSION_GRANTED) {
            "Authorized"
        } else {
            "Unauthorized"
        }

        val bluetoothPowered = if (m_bleCentral.isBtTurnedON()) {
            "ON"
        } else {
            "OFF"
        }
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // getDefaultSensor returns null when the phone has no accelerometer, which is reported as
        // "Not Present".
        val accelerometer: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        val accelerometerPresent = if (accelerometer != null) {
            "Present"
        } else {
            "Not Present"
        }

        val formattedLogString = StringBuilder();
        val fields: Array<Field> = Build.VERSION_CODES::class.java.fields
        // Uses reflection to take the name of the Build.VERSION_CODES field at index SDK_INT.
        val osName = fields[Build.VERSION.SDK_INT].name
        Log.d("logs in ", PrintLogger.logs_2)


        val pm = context.packageManager
        val pInfo = pm.getPackageInfo(context.packageName, 1)
        val versionCode = pInfo.versionCode

        // For example, versionName "2.1" and versionCode 15 give "2.1(15)".
        val appVersion: String = pInfo.versionName + "(" + versionCode + ")"
        val sdkVersion: String = GlobalProperties.sdkVersion

        // Formatting runs in a coroutine because taking the mutex below can suspend.
        CoroutineScope(Dispatchers.Default).launch {
            formattedLogString.append("\n====================\nApp Information\n--------------------\n")
            formattedLogString.append("App version: $appVersion" + "\n")
            formattedLogString.append("SDK version: $sdkVersion" + "\n")
            formattedLogString.append("\n--------------------\nPhone Information\n--------------------\n")
            formattedLogString.append("Name: " + Build.DEVICE + "\n")
            formattedLogString.append("Model: " + Build.MODEL + "\n")
            formattedLogString.append("OS Name: Android " + osName + "\n")
            formattedLogString.append("OS Version: " + Build.VERSION.RELEASE + "\n")
            formattedLogString.append("Battery: $batteryLevel\n")
            formattedLogString.append("Bluetooth Permission: $bluetoothPermissionGranted\n")
            formattedLogString.append("Bluetooth Power: $bluetoothPowered\n")
            formattedLogString.append("Accelerometer : $accelerometerPresent\n")

            formattedLogString.append("\n--------------------\n")
            formattedLogString.append("Visible Devices" + "\n" + "--------------------\n")
            // The lock is held for the whole loop, so writers that also take this mutex cannot
            // change the list mid-read.
            mVisibleDevicesMutex.lock()
            // With an empty list the range 0..-1 is empty, so the section ends up with only its
            // heading.
            for(i in 0..(visibleDevices.size - 1)) {
                // A missing name or id prints as an empty string, e.g. " : 42" when only the id is
                // known.
                formattedLogString.append("${visibleDevices.get(i).blupointDetails?.name?:""} : ${visibleDevices.get(i).blupointDetails?.id?:""}" +"\n")
            }

            mVisibleDevicesMutex.unlock()

            // The timestamp is the current time in milliseconds since the epoch.
            val log = DiagnosticLog("BluID app logs:", Date().time,formattedLogString.toString(),PrintLogger.logs_2)
            continuation.resume(log)

        }
    }

    suspend fun getConnectedDeviceInfo(deviceID: String): DeviceInformationResponse? = suspendCoroutine<DeviceInformationResponse?> { continuation ->
        CoroutineScope(Dispatchers.Default).launch {
            // Starts false; the same reference goes to both connect callbacks, so a value set in
            // one is seen by the other.
            val isDisconnected = AtomicReference<Boolean?>(false)
            PrintLogger.logError(TAG," before m_bleCentral.connectDevice")
            // The connect callbacks resume the caller with the device information or the error
            m_bleCentral.connectDevice(deviceID, context,
                DiagnosticsLogsGetConnectedDeviceInfoClosure2x1x1(this@DiagnosticsLogs, isDisconnected, continuation, deviceID),
                DiagnosticsLogsGetConnectedDeviceInfoClosure2x1x2(this@DiagnosticsLogs, isDisconnected, continuation, deviceID))
            PrintLogger.logError(TAG,"After m_bleCentral.connectDevice")
        }
    }

    internal fun startFetchingVisibleDevices() {
        // Each delivered list is handled in its own coroutine on Default, so the BLE callback does
        // not wait for that work.
        m_bleCentral.registerCallbacks("diagnosticLogsCallback",  { devices: ArrayList<BLEPeripheral> ->
            CoroutineScope(Dispatchers.Default).launch(block = DiagnosticsLogsStartFetchingVisibleDevicesClosure1x1(this@DiagnosticsLogs, devices))

        })
    }

    internal fun stopFetchingVisibleDevices() {
        // Removes the callback by the same key used in startFetchingVisibleDevices.
        m_bleCentral.deregisterCallbacks("diagnosticLogsCallback")
    }
}
