/*
 * Runs hands-free credential transfer by combining BLE scan batches with phone motion.
 * startAuthenticator registers an accelerometer listener and a scan callback. Each scan batch is
 * pushed into raw and in-range windows, averaged for ramp-up detection, handed to background
 * coroutines, and scanned by twistGesture, which stores the strongest twist-capable device for
 * onSensorChanged to use. Rotation-vector events track peak yaw and roll inside a timed window to
 * detect a twist, while accelerometer events restart a stopped authenticator when the phone moves.
 * Every gesture path ends in a preTransferCredentials overload, which refuses during a running
 * transfer or the cooldown, and then in transferCredentials, which connects and suspends until a
 * handler resumes it.
 */
package com.tordafen.BluIDSDK.controller

import kotlin.jvm.internal.Ref

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.Log
import com.tordafen.BluIDSDK.GestureConstants
import com.tordafen.BluIDSDK.GlobalProperties
import com.tordafen.BluIDSDK.database.AccessLogsDB
import com.tordafen.BluIDSDK.database.GestureSettingsDB
import com.tordafen.BluIDSDK.database.PersonCardDB
import com.tordafen.BluIDSDK.models.AllowAccessType
import com.tordafen.BluIDSDK.models.BLEPeripheral
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluPOINT_Devices_Record
import com.tordafen.BluIDSDK.models.Device_Information
import com.tordafen.BluIDSDK.models.PersonCardAdvance
import com.tordafen.BluIDSDK.models.ScanFilter
import com.tordafen.BluIDSDK.models.UserPreferences
import com.tordafen.BluIDSDK.utils.BLECentral
import com.tordafen.BluIDSDK.utils.DeviceStateObserver
import com.tordafen.BluIDSDK.utils.PrintLogger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.sqrt

/**
 * This class handles the auto authentication using the gestures enabled by the user.
 */
class AutoAuthenticator(
    internal val m_bleCentral: BLECentral,
    private val m_activity: Activity,
    private val m_personCardDB: PersonCardDB,
    internal val m_accessLogsDB: AccessLogsDB
) : SensorEventListener {

    /**
     * Axis tag stored with each twist sample; confirmIfTwistGesture accepts a follow-up sample
     * only if it has the same tag.
     */
    enum class MotionType(val value: Int) {
        YAW(0),
        PITCH(1),
        ROLL(2)
    }

    internal val TAG = "AutoAuthenticator"

    /**
     * Guards the discoverDevices call in startAuthenticatorInternal, so discovery starts there
     * only while this is false. The idle timeout in the scan callback clears it after stopping
     * discovery.
     */
    private var m_scanningEnabled = false
    /**
     * True between startAuthenticatorInternal and stopAuthenticatorInternal. Rotation events and
     * tap selection are ignored while it is false, and the accelerometer path restarts scanning
     * only while it is false.
     */
    var m_isAuthenticatorStarted = false
    /**
     * Written by setPersonCards and cleared by clearAll; transferCredentials returns NOT_FOUND
     * while it is false.
     */
    private var m_isMobileCredentialsAvailable = false
    private val m_gestureSettingsDB: GestureSettingsDB =
        GestureSettingsDB(m_activity.applicationContext)

    /**
     * Loaded from the person card database at construction; setPersonCards and clearAll replace
     * the whole list.
     */
    var m_personCards: ArrayList<PersonCardAdvance> = m_personCardDB.getAllPersonCardsAdvance()
    /**
     * One record per scan batch that carried at least one BluPOINT detail, pruned on every push
     * with a closure given the batch timestamp.
     */
    private var m_bleDevicesWindow: ArrayList<BluPOINT_Devices_Record> = arrayListOf()
    /**
     * Holds scan batches reduced to range-enabled devices. computeAverageInWindow averages its
     * newest records, and processInRangeDevicesSlidingWindow walks its latest record.
     */
    private var m_bleInRangeDevicesWindow: ArrayList<BluPOINT_Devices_Record> = arrayListOf()
    /**
     * Holds one averaged record per batch once enough in-range samples exist; it is the input to
     * ramp-up detection.
     */
    private var m_averageBLEDevicesWindow: ArrayList<BluPOINT_Devices_Record> = arrayListOf()

    /**
     * Low-cut filtered change in acceleration magnitude. Starting at 10 with no change, it decays
     * as 10 × 0.9ⁿ and falls below the 2.0 motion threshold only after 16 events, so the first
     * events after construction count as motion.
     */
    private var mAccel = 10f
    /**
     * Last two acceleration magnitudes; their difference feeds the filter in onSensorChanged.
     */
    private var mAccelCurrent: Float = 9.80665f
    private var mAccelLast: Float = 9.80665f


    /**
     * Millisecond timestamp that isCoolingDown measures against; the initial 0 makes the elapsed
     * time huge, so no cooldown applies at start.
     */
    internal var m_lastAuthenticated = 0L
    /**
     * Set to true by transferCredentials before connecting; every preTransferCredentials overload
     * returns DEVICE_BUSY while it is true.
     */
    internal var m_isTransferringCredentials = false

    var m_bluPOINTDevices: ArrayList<Device_Information> = arrayListOf()

    /**
     * Initialised after m_gestureSettingsDB because property initialisers run in declaration order
     * and getSettings reads that database.
     */
    private var m_generalUserSettings = getSettings()
    /**
     * Has no initialiser; the init block assigns it. The scan callback reads enableTwist from it
     * and the accelerometer path reads allowAccess from it, while tap, range and twist
     * confirmation re-read the database instead.
     */
    internal var m_gestureSettings: UserPreferences

    private var sensorManager = m_activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    internal val context = m_activity.applicationContext
    private var m_isTwistPitchStarted = false
    private var m_isTwistTiltStarted = false
    private var m_isTwistAzimuthStarted = false
    private var m_twistStartTime = System.currentTimeMillis()

    /**
     * Start of the current twist window. Rotation events are evaluated only within
     * TWIST_WINDOW_TIME_IN_MSEC of it, and the first event past that resets it and clears the
     * motion state.
     */
    private var previousTime = System.currentTimeMillis()
    private var currentTime = System.currentTimeMillis()

    /**
     * Records that the caller asked for the authenticator to run. Only startAuthenticator and
     * stopAuthenticator change it, so the idle stop leaves it true and motion can restart
     * scanning.
     */
    private var m_authenticatorToggle = false
    private var m_quaternionW: Float = 0F
    private var m_quaternionX: Float = 0F
    private var m_quaternionY: Float = 0F
    private var m_quaternionZ: Float = 0F
    /**
     * Output buffer for SensorManager.getQuaternionFromVector, filled in w, x, y, z order.
     */
    private var m_quaternion : FloatArray = FloatArray(4)
    /**
     * Running peak of absolute yaw in degrees within the twist window; m_rollG does the same for
     * roll. clearMotionData resets both to 0.
     */
    private var m_yawG = 0.0
    private var m_pitchG = 0.0
    private var m_rollG = 0.0
    private var m_yawL = 0.0
    private var m_pitchL = 0.0
    private var m_rollL = 0.0
    /**
     * Peak angle in degrees that yaw or roll must exceed before dropping below 40 to count as a
     * twist.
     */
    val m_twistThreshold = 75.0
    /**
     * Written by twistGesture on every non-empty scan batch and read by onSensorChanged and by the
     * transfer coroutines it launches; null when no device passed the twist filter.
     */
    private var currentHighestPowerDevice: BLEPeripheral? = null
    /**
     * Twist candidates in arrival order; confirmIfTwistGesture reports a twist only when this is
     * empty.
     */
    private var m_motionDataSamples: ArrayList<MotionData> = ArrayList()
    private val twistTag = "TagTwist"

    /**
     * Optional sink that receives each ramp-up summary string built in
     * getSlidingWindowRampUpDevice.
     */
    private var m_debugLog: ((String) -> Void)? = null
    /**
     * Updated whenever the filtered acceleration exceeds 2.0. The scan callback stops the
     * authenticator once 300000 ms (five minutes) pass without an update.
     */
    private var m_lastMotionTime:Long = System.currentTimeMillis()

    /**
     * Ensures the rotation-vector listener is registered only once per start.
     * stopAuthenticatorInternal clears it so the next start registers the listener again.
     */
    private var m_twistChecked = false

    /**
     * One twist candidate: its peak angle in degrees, the axis it came from, and the wall-clock
     * time it was recorded.
     */
    data class MotionData(val motion: Double, val motionType: MotionType, val time: Long)

    companion object {
        /**
         * Static entry that forwards to the instance method on the given authenticator, passing
         * that authenticator along.
         */
        internal suspend fun internalDisconnectDevice(
            isDeviceDisconnected: AtomicReference<Boolean?>,
            authenticator: AutoAuthenticator,
            deviceID: String
        ) = authenticator.transferCredentialsInternalDisconnectDevice(isDeviceDisconnected, authenticator, deviceID)
    }
    /**
     * Runs after the property initialisers declared above it, so m_gestureSettingsDB already
     * exists. Unlike getSettings, it takes the database value without a default fallback.
     */
    init {
        m_gestureSettings = m_gestureSettingsDB.getSettings()
    }

    /**
     * Drops the cards, the BluPOINT list and both in-range windows. The raw window and the started
     * state are left as they are, and transferCredentials returns NOT_FOUND until setPersonCards
     * supplies cards with mobile credentials.
     */
    fun clearAll() {
        m_personCards = arrayListOf()
        m_isMobileCredentialsAvailable = false
        m_bluPOINTDevices = arrayListOf()
        m_bleInRangeDevicesWindow = arrayListOf()
        m_averageBLEDevicesWindow = arrayListOf()
    }

    /**
     * Replaces the cards and recomputes availability. For example, three cards of which only one
     * has non-empty mobileCredentials makes the flag true, and an empty list makes it false.
     */
    fun setPersonCards(cards: ArrayList<PersonCardAdvance>) {
        m_personCards = cards
        // if anyone contains mobile credentials, then the credentials are available
        m_isMobileCredentialsAvailable =
            m_personCards.filter { it.mobileCredentials.isNotEmpty() }.isNotEmpty()
    }

    fun registerDebugLogging(logEnable: Boolean) {
    }

    /**
     * Sets m_scanningEnabled before the internal start, so startAuthenticatorInternal skips its
     * own discoverDevices call on this path. That call runs only on restarts after the idle
     * timeout cleared the flag.
     */
    fun startAuthenticator() {
        m_authenticatorToggle = true
        m_scanningEnabled = true
        startAuthenticatorInternal()
    }

    /**
     * Shared by the public start and the motion-triggered restart. It optionally starts discovery,
     * marks the authenticator as started, registers the accelerometer, and installs the scan
     * callback that drives every gesture.
     */
    private fun startAuthenticatorInternal() {
        if (!m_scanningEnabled) {
            m_scanningEnabled = true
            m_bleCentral.discoverDevices(
                ScanFilter(
                    -80,
                    1000
                )
            ) { Log.d(TAG, it.map { it.name }.toString()) }
        }

        PrintLogger.logDebug(TAG, "startAuthenticator called")
        m_isAuthenticatorStarted = true
        PrintLogger.logFile(TAG, "startAuthenticator called")
        // The accelerometer stays registered after stopAuthenticatorInternal, which lets motion
        // call this method again. Only stopAuthenticator unregisters it.
        val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        accelerometer?.let {
            sensorManager.registerListener(
                this,
                it,
                SensorManager.SENSOR_DELAY_NORMAL,
                SensorManager.SENSOR_DELAY_UI
            )
        }
        // The key string must match the one passed to deregisterCallbacks in
        // stopAuthenticatorInternal. Every later scan batch arrives in this lambda.
        m_bleCentral.registerCallbacks("autoAuthenticatorCallback") { devices ->
            if (m_gestureSettings.enableTwist && !m_twistChecked) {
                m_twistChecked = true;

                // Rotation events start flowing into onSensorChanged only once twist is enabled in
                // m_gestureSettings and a first scan batch has arrived.
                val rotationVectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
                rotationVectorSensor?.let {
                    sensorManager.registerListener(
                        this,
                        it,
                        SensorManager.SENSOR_DELAY_NORMAL,
                        SensorManager.SENSOR_DELAY_UI
                    )
                }
            }

            currentTime = System.currentTimeMillis()
            // Example: with the last motion at t and the batch arriving at t + 300001 ms, the
            // authenticator stops and discovery ends. The current batch is still pushed and
            // processed below.
            if(currentTime - m_lastMotionTime > 300000L) {
                // stop the authentication
                stopAuthenticatorInternal()
                // Clearing the flag lets the next motion-triggered startAuthenticatorInternal call
                // discoverDevices again.
                m_scanningEnabled = false
                m_bleCentral.stopDiscovery()
            }
            // Both windows are updated on every batch, including empty ones, and share one
            // timestamp so their pruning and record times line up.
            pushDevicesInWindow(devices, currentTime)
            computeAverageInWindow(devices, currentTime)
            if (devices.isEmpty()) {
                PrintLogger.logFile(TAG, "Device list empty")
                PrintLogger.logDebug(TAG, "Device list empty")
            } else {
                // A fresh Default-dispatcher scope is created for each non-empty batch and handed
                // the closure built for this batch.
                val dispatchers = CoroutineScope(Dispatchers.Default)
                dispatchers.launch(block = AutoAuthenticatorStartAuthenticatorInternalClosure3x2(this, devices))
                // Runs synchronously so currentHighestPowerDevice reflects this batch before the
                // next rotation event is handled.
                processOnTwistGesture(devices = devices)


                val dispatchersTwist = CoroutineScope(Dispatchers.IO)
                dispatchersTwist.launch(block = AutoAuthenticatorStartAuthenticatorInternalClosure3x3(this))
            }
        }
    }

    /**
     * Reads enableTap from the database on every call, so updateGestureSettings has no effect on
     * tap handling.
     */
    internal suspend fun processOnTapGesture(devices: ArrayList<BLEPeripheral>) {
        // check if tapping is enabled. If enabled then process tap gesture
        if (m_gestureSettingsDB.getSettings().enableTap) {
            tapGesture(devices = devices)
        } else {
            PrintLogger.logDebug(TAG, "Tap not enabled in phone")
            PrintLogger.logFile(TAG, "Tap is not enabled in user settings")
        }
    }

    private fun processOnTwistGesture(devices: ArrayList<BLEPeripheral>) {
        twistGesture(devices)
    }

    /**
     * This is a public method for updating the gesture settings in existing autoAuthenticator
     * instance
     * */
    fun updateGestureSettings(gestureSettings: UserPreferences) {
        this.m_gestureSettings = gestureSettings
    }


    /**
     * Checks are ordered: a running transfer returns DEVICE_BUSY before missing credentials
     * returns NOT_FOUND. After both pass, the caller suspends until one of the two handlers
     * resumes the shared continuation.
     */
    suspend fun transferCredentials(deviceID: String): BluIDSDKError? {
        if (m_isTransferringCredentials) {
            PrintLogger.logFile(TAG, "transferCredentials device busy with transfer credentials")
            return BluIDSDKError(BluIDSDKErrorType.DEVICE_BUSY)
        }

        if (!m_isMobileCredentialsAvailable) {
            PrintLogger.logFile(TAG, "Credentials are not available to transfer")
            return BluIDSDKError(BluIDSDKErrorType.NOT_FOUND)
        }

        // Set before the coroutine launches, so any later caller is refused with DEVICE_BUSY while
        // this connection is pending.
        m_isTransferringCredentials = true
        return suspendCoroutine { continuation ->
            val isDeviceDisconnected = Ref.BooleanRef()
            val didRespond = Ref.BooleanRef()
            val startTime = System.currentTimeMillis()
            // Timing text starts empty; the log collector and both handlers receive the same box.
            val timingLogs = Ref.ObjectRef<String>().apply { element = "" }
            val logTransfer = TransferLogCollector(timingLogs)
            // The connect call runs on the Default dispatcher while the surrounding
            // suspendCoroutine keeps the caller suspended.
            CoroutineScope(Dispatchers.Default).launch {
                m_bleCentral.connectDevice(
                    deviceID,
                    m_activity.applicationContext,
                    TransferConnectionHandler(
                        this@AutoAuthenticator, timingLogs, deviceID, didRespond, continuation,
                        isDeviceDisconnected, logTransfer, startTime
                    ),
                    DeviceDisconnectHandler(
                        this@AutoAuthenticator, isDeviceDisconnected, timingLogs, startTime,
                        didRespond, continuation, deviceID
                    )
                )
            }
        }
    }

    /**
     * Marks the device as disconnected and drops its connection if it is still connected.
     */
    internal suspend fun transferCredentialsInternalDisconnectDevice(
        isDeviceDisconnected: AtomicReference<Boolean?>,
        authenticator: AutoAuthenticator,
        deviceID: String
    ) {
        // The flag is raised before the disconnect so code holding the same reference sees the
        // device as disconnected even while the disconnect is in progress.
        isDeviceDisconnected.set(true)

        // The disconnect is issued only when the central still reports a connected device for this
        // ID.
        if (authenticator.m_bleCentral.getConnectedDevice(deviceID) != null) {
            authenticator.m_bleCentral.disconnectDevice(deviceID)
        }
    }

    /**
     * Unlike the idle stop, this unregisters the accelerometer and clears the toggle, so motion
     * cannot restart scanning afterwards.
     */
    fun stopAuthenticator() {
        sensorManager.unregisterListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))

        m_authenticatorToggle = false
        this.stopAuthenticatorInternal()
    }

    /**
     * Leaves the accelerometer listener and m_authenticatorToggle untouched, which is what lets a
     * later motion restart the authenticator.
     */
    private fun stopAuthenticatorInternal() {
        PrintLogger.logDebug(TAG, "stopAuthenticator called")
        m_isAuthenticatorStarted = false
        m_bleCentral.deregisterCallbacks("autoAuthenticatorCallback")

        m_bluPOINTDevices = arrayListOf()
        m_averageBLEDevicesWindow = arrayListOf()
        m_bleInRangeDevicesWindow = arrayListOf()

        // Unregistering the rotation listener together with clearing m_twistChecked lets the next
        // start register it once again.
        sensorManager.unregisterListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR))
        m_twistChecked = false;
    }


    /**
     * Example with limit L: m_lastAuthenticated = 1000 and now = 1000 + L − 1 returns true, while
     * now = 1000 + L returns false.
     */
    private fun isCoolingDown(): Boolean {
        return System.currentTimeMillis() - m_lastAuthenticated < GlobalProperties.SUCCESSIVE_AUTH_TIME_LIMIT_IN_MILLISEC
    }

    /**
     * Refuses during a running transfer and during the cooldown, both with DEVICE_BUSY, then uses
     * the peripheral's device address as the connection ID.
     */
    private suspend fun preTransferCredentials(nearbyDevice: BLEPeripheral): BluIDSDKError? {
        PrintLogger.logDebug(TAG, "preTransferCredentials")

        if (m_isTransferringCredentials) {
            PrintLogger.logFile(TAG, "Device busy in Transfer Credentials, skipping transfer")
            PrintLogger.logDebug(TAG, "Transferring Credentials")
            return BluIDSDKError(BluIDSDKErrorType.DEVICE_BUSY)
        }

        if (isCoolingDown()) {
            PrintLogger.logFile(TAG, "Cooling down")
            PrintLogger.logDebug(TAG, "Cooling down")
            return BluIDSDKError(BluIDSDKErrorType.DEVICE_BUSY)
        }

        val deviceAddressID = nearbyDevice.deviceDataContainer.device.address

        return transferCredentials(deviceAddressID)
    }


    /**
     * Sorts with RssiDescendingComparator and keeps devices whose twist settings are enabled and
     * whose RSSI is at least the configured power. For example, with power −60, RSSI −55 passes
     * and −65 fails. The first remaining device, or null, becomes currentHighestPowerDevice.
     */
    private fun twistGesture(devices: ArrayList<BLEPeripheral>) {
        val sortedDevices = devices.sortedWith(RssiDescendingComparator<BLEPeripheral>())
        // find first device that supports twist
        val devicesFiltered = sortedDevices.filter {
            val rssi = it.deviceDataContainer.rssi
            val twistSettings = it.blupointDetails?.twistSettings
            twistSettings?.enabled == true && rssi >= twistSettings.power }

        currentHighestPowerDevice = devicesFiltered.firstOrNull()
        if (currentHighestPowerDevice == null) {
            PrintLogger.logFile(TAG, "None of the devices have twist feature available")
        }
    }

    /**
     * Rotation events run twist detection inside the timed window; accelerometer events run the
     * motion filter. Each event matches at most one branch by its sensor type.
     */
    override fun onSensorChanged(event: SensorEvent?) {

        currentTime = System.currentTimeMillis()
        if (event?.sensor?.type == Sensor.TYPE_ROTATION_VECTOR) {
            PrintLogger.logDebug(twistTag, "Current Time: " + currentTime)

            // Rotation events are ignored until the authenticator is started and a twist-capable
            // device has been selected.
            if (!m_isAuthenticatorStarted) {
                return
            }

            if (currentHighestPowerDevice == null) {
                PrintLogger.logDebug(twistTag, "No device available")
                return
            }
                //means twist not available
            if (currentHighestPowerDevice?.deviceDataContainer == null) {
                PrintLogger.logError(twistTag, "None of the devices have twist feature available")
                return
            }
            if (currentHighestPowerDevice?.blupointDetails?.twistSettings == null) {
                PrintLogger.logError(twistTag, "None of the devices have twist feature available")
                return
            }

            // Only events within the window update the peaks. The first event past the window
            // takes the else branch, which starts a new window instead.
            if (currentTime - previousTime < GlobalProperties.TWIST_WINDOW_TIME_IN_MSEC) {
                PrintLogger.logDebug(twistTag, "Inside Window")
                // getQuaternionFromVector writes w, x, y, z in that order into m_quaternion.
                SensorManager.getQuaternionFromVector(m_quaternion, event.values);
                m_quaternionW = m_quaternion[0];
                m_quaternionX = m_quaternion[1];
                m_quaternionY = m_quaternion[2];
                m_quaternionZ = m_quaternion[3];
                // Converts the quaternion to Euler angles. Roll is atan2(2(wy − xz), 1 − 2y² −
                // 2z²) and pitch is atan2(2(wx + yz), 1 − 2x² − 2z²). For the identity quaternion
                // (w = 1), all three angles come out as 0.
                val craw =  2*(m_quaternionW*m_quaternionY - m_quaternionX*m_quaternionZ)
                val crw = 1 - 2*m_quaternionY*m_quaternionY - 2*m_quaternionZ*m_quaternionZ
                var roll = atan2(craw.toDouble(), crw.toDouble())
                var braw = 2*(m_quaternionW*m_quaternionX + m_quaternionY*m_quaternionZ)
                var brw = 1 - 2*m_quaternionX*m_quaternionX - 2*m_quaternionZ*m_quaternionZ
                var pitch = atan2(braw.toDouble(), brw.toDouble())
                var araw = 2*(m_quaternionY*m_quaternionX + m_quaternionW*m_quaternionZ)
                // asin returns NaN if rounding pushes its argument past ±1. Every comparison
                // against NaN is false, so such an event changes no yaw peak.
                var arw = asin(araw.toDouble())
                roll= convertRadiansToDegrees(roll)
                pitch= convertRadiansToDegrees(pitch)
                arw= convertRadiansToDegrees(arw)
                PrintLogger.logDebug(twistTag, "pitch: " + Math.abs(pitch) + " roll: "+ Math.abs(roll) +
                        " yaw: "+ Math.abs(arw))
                // The peak climbs while yaw grows. Example: yaw readings 30, 80, 90, then 35 raise
                // the peak to 90; at 35 the reading is below 40 and below the peak, and 90 exceeds
                // 75, so a twist candidate is checked.
                if (Math.abs(arw) > m_yawG) {
                    m_yawG = Math.abs(arw)
                }
                else if(Math.abs(arw) < m_yawG && Math.abs(arw) < 40 && m_yawG > m_twistThreshold) {
                    PrintLogger.logDebug(twistTag, "Twist Started")
                    val result = confirmIfTwistGesture(motion = m_yawG, motionType = MotionType.YAW)
                    if(result) {
                        PrintLogger.logDebug(twistTag, "Twist confirmed, Type: Yaw")
                        PrintLogger.logFile(TAG, "Twist confirmed, Type: Yaw")
                        // Re-reads enableTwist from the database, so a twist is recognised but not
                        // acted on when the stored setting is off.
                        if (!m_gestureSettingsDB.getSettings().enableTwist) {
                            PrintLogger.logDebug(twistTag, "Twist not enabled in phone")
                            return
                        }
                        // The RSSI must exceed the power strictly here, whereas twistGesture
                        // admits equality. With power −60, a reading of −60 is selected but
                        // returns here without a transfer.
                        val rssi = currentHighestPowerDevice?.deviceDataContainer?.rssi!!
                        val settingRssi = currentHighestPowerDevice?.blupointDetails?.twistSettings?.power!!
                        if (rssi <= settingRssi) {
                            val deviceName = currentHighestPowerDevice?.deviceDataContainer?.device?.name
                            PrintLogger.logDebug(twistTag, "Device " + deviceName + " not in range for twist")
                            return
                        }
                        val deviceName = currentHighestPowerDevice?.deviceDataContainer?.device?.name
                        PrintLogger.logDebug(twistTag, "Twist gesture sent to $deviceName")
                        // The coroutine reads currentHighestPowerDevice when it runs, after later
                        // scan batches may have replaced it, and exits if it has become null.
                        val dispatchers = CoroutineScope(Dispatchers.Default)
                        dispatchers.launch {
                            PrintLogger.logFile(TAG, "calling preTransferCredentials, Type: Yaw")
                            val result = preTransferCredentials(currentHighestPowerDevice ?: return@launch)
                            PrintLogger.logDebug(twistTag, "Twist Transfer Response: $result")
                        }
                        // An empty sample list makes the next candidate confirm again.
                        m_motionDataSamples = ArrayList()
                    }
                    // Peaks are cleared whether or not the twist was confirmed, and the return
                    // skips roll evaluation for this event.
                    clearMotionData()
                    return
                }
                // Roll follows the same peak-and-drop rule as yaw, but only when the yaw check did
                // not already return.
                if (Math.abs(roll) > m_rollG) {
                    m_rollG = Math.abs(roll)
                }
                else if(Math.abs(roll) < m_rollG && Math.abs(roll) < 40 && m_rollG > m_twistThreshold) {
                    PrintLogger.logDebug(twistTag, "Twist Started")
                    val result = confirmIfTwistGesture(motion = m_rollG, motionType = MotionType.ROLL)
                    if(result) {
                        PrintLogger.logDebug(twistTag, "Twist confirmed, Type: Roll")
                        PrintLogger.logFile(TAG, "Twist confirmed, Type: Roll")
                        if (!m_gestureSettingsDB.getSettings().enableTwist) {
                            PrintLogger.logDebug(twistTag, "Twist not enabled in phone")
                            return
                        }
                        val rssi = currentHighestPowerDevice?.deviceDataContainer?.rssi!!
                        val settingRssi = currentHighestPowerDevice?.blupointDetails?.twistSettings?.power!!
                        if (rssi <= settingRssi) {
                            val deviceName = currentHighestPowerDevice?.deviceDataContainer?.device?.name
                            PrintLogger.logDebug(twistTag, "Device " + deviceName + " not in range for twist")
                            return
                        }
                        val deviceName = currentHighestPowerDevice?.deviceDataContainer?.device?.name
                        PrintLogger.logDebug(twistTag, "Twist gesture sent to $deviceName")
                        // Unlike the yaw path, the peaks are cleared before the transfer coroutine
                        // is launched.
                        clearMotionData()
                        val dispatchers = CoroutineScope(Dispatchers.Default)
                        dispatchers.launch {
                            PrintLogger.logFile(TAG, "calling preTransferCredentials, Type: Roll")
                            val result =preTransferCredentials(currentHighestPowerDevice ?: return@launch)
                            PrintLogger.logDebug(twistTag, "Twist Transfer Response: $result")
                        }
                        m_motionDataSamples = ArrayList()
                    }
                    clearMotionData()
                    PrintLogger.logDebug(twistTag, "Exiting Window")
                    return
                }

            } else {
                // Starts a new window at the current time and discards both the peaks and the
                // sample list.
                previousTime = System.currentTimeMillis()
                PrintLogger.logDebug(twistTag, "Resetting Time $previousTime")
                stopTwistMotion()
            }

        }

        // Runs independently of the rotation branch above, since a single event has only one
        // sensor type.
        if (event?.sensor?.type == Sensor.TYPE_ACCELEROMETER) {
            val x = event.values[0]
            val y = event.values[1]
            val z = event.values[2]
            mAccelLast = mAccelCurrent
            // Example: a phone lying flat reads about (0, 0, 9.8), giving a magnitude of about 9.8
            // and a near-zero delta.
            mAccelCurrent = sqrt((x * x + y * y + z * z).toDouble()).toFloat()
            val delta: Float = mAccelCurrent - mAccelLast
            // Example: with mAccel at 1.0 and a delta of 1.5, the result is 0.9 + 1.5 = 2.4, which
            // exceeds 2.0 and counts as motion.
            mAccel = mAccel * 0.9f + delta // perform low-cut filter
            if(mAccel > 2.0f) {
                PrintLogger.logDebug(TAG, "Motion detected")
                m_lastMotionTime = System.currentTimeMillis()
                // Both restart branches require a stopped authenticator and a set toggle. With
                // allowAccess set to always, the screen lock state is ignored; otherwise the
                // screen must be unlocked.
                if(!m_isAuthenticatorStarted && m_gestureSettings.allowAccess == AllowAccessType.always && m_authenticatorToggle) {
                    //when device is locked auto config turned on and motion detected
                    startAuthenticatorInternal()
                } else if(!m_isAuthenticatorStarted && !DeviceStateObserver.isScreenLocked() && m_authenticatorToggle){
                    //when device is unlocked and auto config turned on and motion detected
                    startAuthenticatorInternal()
                }
            }
        }
    }


    /**
     * Clears the peak angles and the twist samples together.
     */
    private fun stopTwistMotion() {
        clearMotionData()
        m_motionDataSamples = ArrayList()
    }

    /**
     * Returns null for null input and otherwise an element-wise DoubleArray of the same length.
     */
    private fun convertFloatsToDoubles(input: FloatArray?): DoubleArray? {
        if (input == null) {
            return null
        }
        val output = DoubleArray(input.size)
        for (i in input.indices) {
            output[i] = input[i].toDouble()
        }
        return output
    }

    internal suspend fun tapGesture(devices: ArrayList<BLEPeripheral>) {
        sortDevicesOnRSSI(devices = devices)
    }

    /**
     * Sorts the caller's list in place with the given closure, then takes the first device whose
     * tap settings are enabled and whose RSSI is at least the tap power. With power −65, RSSI −60
     * qualifies and −70 does not. Only that one device goes to preTransferCredentials.
     */
    internal suspend fun sortDevicesOnRSSI(devices: ArrayList<BLEPeripheral>) {
        if (!m_isAuthenticatorStarted) return
        // sort all the devices based on signal strength
        val sortedDevices = devices.apply { if (size > 1) sortWith(AutoAuthenticatorSortDevicesOnRSSIInlinedSortByDescendingClosure()) }.firstOrNull {
            val rssi = it.deviceDataContainer.rssi
            val tapSettings = it.blupointDetails?.tapSettings
            tapSettings?.enabled == true && rssi >= tapSettings.power
        }
        if (sortedDevices != null) {
            PrintLogger.logFile(
                TAG,
                "Device found with Tap: ${sortedDevices.deviceDataContainer.scanRecord?.deviceName ?: ""}. moving to preTransferCredentials"
            )
            preTransferCredentials(nearbyDevice = sortedDevices)
        } else {
            PrintLogger.logFile(TAG, "Scanned devices does not support Tap Gesture criteria")
        }
    }

    /**
     * Falls back to a default UserPreferences when the database gives none.
     */
    private fun getSettings(): UserPreferences {
        return m_gestureSettingsDB.getSettings() ?: UserPreferences()
    }
    
    /**
     * Returns true only when the sample list is empty. A follow-up of the same type within 1000 ms
     * is appended and returns false; any other follow-up empties the list and returns false.
     * Example: yaw at t = 0 gives true; yaw at t = 500 without a reset gives false; then roll
     * resets the list, so the next call gives true.
     */
    private fun confirmIfTwistGesture(motion: Double, motionType: MotionType): Boolean {
        val motionData: MotionData
        if(m_motionDataSamples.isEmpty()) {
            m_motionDataSamples.add(MotionData(motion = motion, motionType = motionType,
                time = System.currentTimeMillis()))
            if(m_motionDataSamples.size == 1) {
                return true
            } else {
                PrintLogger.logDebug(twistTag, "New gesture motion data")
                clearMotionData()
                return false
            }
        } else {
            motionData = m_motionDataSamples.last()
            currentTime = System.currentTimeMillis()
            if (motionData.motionType == motionType && currentTime - motionData.time < 1000) {
                m_motionDataSamples.add(MotionData(motion = motion,motionType = motionType, time = currentTime))
                if(m_motionDataSamples.size == 1) {
                    return true
                } else {
                    return false
                }
            } else {
                PrintLogger.logDebug(twistTag, "Invalid successive gesture motion data")
                clearMotionData()
                m_motionDataSamples = ArrayList()
                return false
            }
        }
    }

    /**
     * Resets the angle peaks only; the twist sample list stays as it is.
     */
    private fun clearMotionData() {
        PrintLogger.logDebug(twistTag, "Clearing motion data")
        m_yawG = 0.0
        m_pitchG = 0.0
        m_rollG = 0.0
        m_yawL = 0.0
        m_pitchL = 0.0
        m_rollL = 0.0
    }

    /**
     * Invoked when the accuracy of the sensor has changed.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }


    /**
     * Skips when range is disabled in the database, a transfer is running, or the cooldown is
     * active. Otherwise it picks an in-range, ramping-up device from the windows and starts a
     * transfer to it.
     */
    internal suspend fun processInRangeGesture() {
        if (!m_gestureSettingsDB.getSettings().enableRange || m_isTransferringCredentials || isCoolingDown()) {
            PrintLogger.logDebug(TAG, "inRange devices skipping. inRange: ${m_gestureSettingsDB.getSettings().enableRange} transfer: $m_isTransferringCredentials coolDown: ${isCoolingDown()}")
            return
        }
        val inrangeDevice = processInRangeDevicesSlidingWindow(
            bleDevices = m_bleInRangeDevicesWindow,
            averageDevices = m_averageBLEDevicesWindow
        )
        if (inrangeDevice == null) {
            PrintLogger.logDebug(TAG, "inRange devices out of range")
            return
        }
        preTransferCredentials(device = inrangeDevice)
    }

    /**
     * Applies the same busy and cooldown checks as the peripheral overload, but uses the BluPOINT
     * record's id as the connection ID.
     */
    internal suspend fun preTransferCredentials(device: Device_Information): BluIDSDKError? {
        PrintLogger.logDebug("m_autoAuthenticator", "preTransferCredentials InRange")

        if (m_isTransferringCredentials) {
            PrintLogger.logDebug("m_autoAuthenticator", "Transferring Credentials")
            return BluIDSDKError(BluIDSDKErrorType.DEVICE_BUSY)
        }

        if (isCoolingDown()) {
            PrintLogger.logDebug("m_autoAuthenticator", "Cooling down")
            return BluIDSDKError(BluIDSDKErrorType.DEVICE_BUSY)
        }

        return transferCredentials(device.id)
    }

    /**
     * Computes the ramp-up set from the averaged window, then walks the latest raw in-range record
     * in its stored order. It returns the first device that has range settings, a signal strength
     * of at least the range power, and an id in the ramp-up set. Example: power −70 with a
     * strength of −65 qualifies only if the device is ramping up.
     */
    private fun processInRangeDevicesSlidingWindow(
        bleDevices: ArrayList<BluPOINT_Devices_Record>,
        averageDevices: ArrayList<BluPOINT_Devices_Record>
    ): Device_Information? {
        val rampUpAverageBleDevices = getSlidingWindowRampUpDevice(
            incomingDevices = averageDevices
        )

        if (rampUpAverageBleDevices.isEmpty()) {
            return null
        }

        PrintLogger.logDebug(TAG, "Total ramp up device: ${rampUpAverageBleDevices.size}")

        // Iterate devices based on signal strength in the current device list
        for (device in bleDevices.last().devices) {
            val inRangeSettings = device.rangeSettings ?: continue
            val rampUpDevice = rampUpAverageBleDevices.filter { it.id == device.id }

            if (device.signalStrength >= inRangeSettings.power && rampUpDevice.isNotEmpty()) {
                // the device is in range and ramping up
                return device
            }
        }
        return null
    }

    /**
     * Returns the devices of the latest averaged sample whose signal strength is ramping up
     * across the averaged samples.
     */
    private fun getSlidingWindowRampUpDevice(incomingDevices: ArrayList<BluPOINT_Devices_Record>): ArrayList<Device_Information> {
        // Works on a copy of the averaged window and returns nothing until the window holds
        // INRANGE_RAMP_UP_AVERAGE_MIN_COUNT records. Each device in the newest record is then
        // judged across every record, oldest first.
        val rampUpDevices = ArrayList<Device_Information>()
        var devices = ArrayList(incomingDevices)

        if (devices.size < GestureConstants.INRANGE_RAMP_UP_AVERAGE_MIN_COUNT) {
            return rampUpDevices
        }

        // first to get which of the device has ramp up
        for (device in  devices.last().devices) {
            var previousDevice: Device_Information? = null
            var epsilonUpDiff = 0
            var epsilonDownDiff = 0
            var epsilonZeroDiff = 0
            var rampUpDeviceCount = 0
            var previousRampUpEpsilon = 0

            // keep the samples in which the device is first seen or its signal strength is ramping up
            val rampUpDevice = devices.filter { sample ->
                val currentDevice = sample.devices.find { it.id == device.id }
                if (currentDevice == null) {
                    false
                } else {
                    rampUpDeviceCount += 1
                    val previous = previousDevice
                    if (previous == null) {
                        previousDevice = currentDevice
                        true
                    } else if (currentDevice.lastReported == previous.lastReported) {
                        previousDevice = currentDevice
                        false
                    } else {
                        previousRampUpEpsilon += 1
                        // Example: a change from −70 to −66 over 500 ms gives 4 / 500 = 0.008,
                        // which is positive, so the sample counts as ramping up.
                        val rampUpEpsilon = (currentDevice.signalStrength - previous.signalStrength).toFloat() / (currentDevice.lastReported - previous.lastReported)
                        if(rampUpEpsilon == 0f) {
                            epsilonZeroDiff += 1
                        } else if(rampUpEpsilon < 0) {
                            epsilonDownDiff += 1
                        } else if(rampUpEpsilon > 0) {
                            epsilonUpDiff += 1
                        }
                        PrintLogger.logDebug(
                            TAG,
                            "var result = (${currentDevice.signalStrength} - ${previous.signalStrength}).toFloat()/(${currentDevice.lastReported} - ${previous.lastReported}).toFloat()\n"
                        )
                        PrintLogger.logDebug(TAG, "${currentDevice.name} epsilon value is $rampUpEpsilon")
                        previousDevice = currentDevice
                        rampUpEpsilon > 0
                    }
                }
            }

            var logString = ""
            logString += "=:$epsilonZeroDiff\n"
            logString += "<:$epsilonDownDiff\n"
            logString += ">:$epsilonUpDiff\n"
            logString += "rampUP device count: $rampUpDeviceCount >= ${devices.size - GestureConstants.INRANGE_RAMP_UP_DEVIATION}, ${rampUpDevice.size} >= ${previousRampUpEpsilon - GestureConstants.INRANGE_RAMP_UP_DEVIATION}"
            PrintLogger.logDebug(TAG, logString)
            m_debugLog?.let { it(logString) }
            // With deviation D, a device seen in five samples at distinct times that rose in three
            // of four steps keeps 1 + 3 = 4 samples against 4 comparisons. 4 ≥ 4 − D always holds,
            // so it is accepted whenever 4 > D.
            val rampUpAll = rampUpDevice.size >= previousRampUpEpsilon - GestureConstants.INRANGE_RAMP_UP_DEVIATION
            if (rampUpAll && rampUpDevice.size > GestureConstants.INRANGE_RAMP_UP_DEVIATION) {
                rampUpDevices.add(device)
            }
        }

        if (rampUpDevices.size > 0) {
            PrintLogger.logDebug(TAG, "found ramp up device")
        }

        return rampUpDevices
    }

    /**
     * Drops the expired records and pushes the BluPOINT details of the scanned peripherals
     * as a new record of the window.
     */
    private fun pushDevicesInWindow(peripheralDevices: ArrayList<BLEPeripheral>, currentTimePushDevices: Long) {
        // The closure receives the batch time and decides which old records to drop. A batch with
        // no BluPOINT details removes records but adds none.
        m_bleDevicesWindow.removeAll(AutoAuthenticatorPushDevicesInWindowClosure(currentTimePushDevices))
        val bluPointDevices = arrayListOf<Device_Information>()
        peripheralDevices.forEach { peripheral ->
            peripheral.blupointDetails?.let {
                bluPointDevices.add(it)
            }
        }

        if (bluPointDevices.isNotEmpty()) {
            m_bleDevicesWindow.add(BluPOINT_Devices_Record(bluPointDevices, currentTimePushDevices))
        }
    }

    /**
     * Prunes both windows, keeps only range-enabled devices, and stores the batch. Once
     * INRANGE_SAMPLE_AVERAGE_COUNT in-range records exist, it averages each device of the newest
     * record over the newest records.
     */
    private fun computeAverageInWindow(peripheralDevices: ArrayList<BLEPeripheral>, currentTimeAverageWindow: Long) {
        m_bleInRangeDevicesWindow.removeAll(AutoAuthenticatorComputeAverageInWindowClosure(currentTimeAverageWindow))
        m_averageBLEDevicesWindow.removeAll(AutoAuthenticatorComputeAverageInWindowClosure2(currentTimeAverageWindow))

        var bluPointDevices = ArrayList<Device_Information>(peripheralDevices.mapNotNull {
            it.blupointDetails
        }.filter { it.rangeSettings?.enabled == true })

        if (bluPointDevices.isEmpty()) {
            return
        }
        m_bleInRangeDevicesWindow.add(BluPOINT_Devices_Record(bluPointDevices, currentTimeAverageWindow))

        // just take the min count, instead of checking range
        if (m_bleInRangeDevicesWindow.size < GestureConstants.INRANGE_SAMPLE_AVERAGE_COUNT) {
            return
        }

        // average the last samples of the window
        var currentDevices: BluPOINT_Devices_Record
        var sampledDevices = arrayListOf<BluPOINT_Devices_Record>()

        PrintLogger.logDebug(TAG, "Fetching Samples from index ${m_bleInRangeDevicesWindow.size - GestureConstants.INRANGE_SAMPLE_AVERAGE_COUNT} to ${m_bleInRangeDevicesWindow.size}")
        // Example: with seven records and a count of 5, subList(2, 7) selects the last five
        // records.
        sampledDevices = ArrayList(m_bleInRangeDevicesWindow.subList(m_bleInRangeDevicesWindow.size - GestureConstants.INRANGE_SAMPLE_AVERAGE_COUNT, m_bleInRangeDevicesWindow.size))
        var firstSample = sampledDevices.first()
        currentDevices = sampledDevices.last()
        var devices = ArrayList<Device_Information>()
        for (lastDevice in currentDevices.devices) {
            var totalSignalStrength = 0
            var avgSignalStrength: Int
            var devicesSamples = 0
            var firstTimeReported: Long = 0
            var lastTimeReported: Long = 0

            // for each combination of devices iterate through all samples and get values
            for (sample in sampledDevices) {
                val sampleDevice = sample.devices.find { it.id == lastDevice.id}
                if (sampleDevice != null) {
                    devicesSamples += 1
                    totalSignalStrength += sampleDevice.signalStrength
                    // A value of 0 marks the first report time as unset, so the first sample with
                    // a non-zero time fills it.
                    if (firstTimeReported == 0.toLong()) {
                        firstTimeReported = sampleDevice.lastReported
                    }
                    lastTimeReported = sampleDevice.lastReported
                } else {
                    continue
                }
            }
            // Devices seen at only one distinct report time within the samples are left out of the
            // averaged record.
            if (firstTimeReported == lastTimeReported) {
                // no distinct report times to average over
                continue
            }

            // Integer division truncates toward zero. Example: −70, −72 and −73 sum to −215, and
            // −215 / 3 gives −71.
            avgSignalStrength = totalSignalStrength / devicesSamples
            val device = lastDevice.copy()
            device.signalStrength = avgSignalStrength
            // The averaged report time is the midpoint; for example, reports at 1000 and 3000 give
            // 2000.
            device.lastReported = (firstTimeReported + lastTimeReported) / 2

            // create a new device with average signal strength
            devices.add(device)
        }

        if (devices.isEmpty()) {
            return
        }
        // The averaged record carries the sampled time of the oldest record in the averaging
        // range.
        m_averageBLEDevicesWindow.add(BluPOINT_Devices_Record(devices = devices, sampled = firstSample.sampled))
    }

    /**
     * Uses 3.14159 in place of π, so π/2 radians converts to about 90.00008 degrees rather than
     * exactly 90.
     */
    private fun convertRadiansToDegrees(radian: Double): Double {
        return radian * (180 / 3.14159)
    }
}
