/*
 * Detects wrist twists from accelerometer readings and logs taps for the nearest BLE peripheral,
 * judged by RSSI. twistGesture sorts the peripherals by RSSI, keeps the first with twist enabled
 * and registers this object as the accelerometer listener. From then on onSensorChanged checks
 * each event against that one device, counting swings that cross a sign-flipping threshold within
 * 200 ms of each other, and logs a twist after two. tapGesture logs a tap to the strongest device
 * when its RSSI beats a fixed cutoff. The listener is removed when the activity is destroyed.
 */
package com.tordafen.BluIDSDK.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import com.tordafen.BluIDSDK.models.BLEPeripheral
import kotlin.math.abs

/**
 * Keeps the activity so it can reach the sensor service and tie the listener's lifetime to this
 * activity.
 */
class Gestures (private val activity: Activity): SensorEventListener {

    // Sensor Variables
    private lateinit var sensorManager: SensorManager
    /**
     * Last integer X reading that changed by at least 8. It is updated only when that step is met,
     * so slow drift builds up until it crosses the step.
     */
    private var previousXValue = 0
    private var previousYValue = 0
    private var previousZValue = 0
    /**
     * Swings counted so far, shared by all three axes. It goes back to 0 after two swings or after
     * a gap of more than 200 ms.
     */
    private var twistCount = 0
    /**
     * Time of the last counted swing or of the last reset, used for the 200 ms window.
     */
    private var previousTime = System.currentTimeMillis()
    /**
     * Set on each accelerometer event before the gap check.
     */
    private var currentTime = System.currentTimeMillis()

    // Each threshold flips sign after every counted swing of its axis.
    private var twistXValue = 8
    private var twistYValue = 8
    private var twistZValue = 8
    /**
     * Applies only to the Z change test. The Z swing threshold still starts at 8 through
     * twistZValue.
     */
    private val Z_MINVALUE = 12

    // Device information
    private var currentHighestPowerDevice : BLEPeripheral? = null

    init {
        // Fetches the sensor manager once, so runAccelerometer has it before any gesture call.
        sensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // The accelerometer listener is released when the activity is destroyed, so the sensor
        // stops and the activity is no longer held.
        activity.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityDestroyed(destroyed: Activity) {
                // The callbacks fire for every activity in the application, so all other
                // activities are ignored.
                if (destroyed !== activity) return
                sensorManager.unregisterListener(this@Gestures)
                // Removes this callback as well, so it runs once and the application stops holding
                // it.
                activity.application.unregisterActivityLifecycleCallbacks(this)
            }
            // The remaining lifecycle methods must be implemented but need no action here.
            override fun onActivityCreated(created: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(started: Activity) {}
            override fun onActivityResumed(resumed: Activity) {}
            override fun onActivityPaused(paused: Activity) {}
            override fun onActivityStopped(stopped: Activity) {}
            override fun onActivitySaveInstanceState(saved: Activity, outState: Bundle) {}
        })
    }

    /**
     * @param devices - Device array for finding the twist gesture.
     * Picks the device with the highest rssi that has twist enabled and starts listening to the accelerometer.
     * */
    fun twistGesture(devices : ArrayList<BLEPeripheral>){
        // Fetches the same service again. init has already set it.
        sensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        //Greatest first
        devices.sortByDescending { it.deviceDataContainer.rssi }

        //Find device with highest rssi, with twist option enabled.
        for (i in devices.indices){
            val temp = devices[i].blupointDetails?.twistSettings

            // A missing twistSettings makes this comparison false, so such devices count as not
            // enabled.
            if (temp?.enabled == true){
                // If no device matches, the field keeps its earlier value, which starts as null.
                currentHighestPowerDevice = devices[i]
                break
            }
        }
        // Registers even when no device qualified. Each qualifying event then logs the "not
        // available" error.
        runAccelerometer()
    }

    /**
     * This function gets all the values from accelerometer and processes them into twist information.
     * */
    override fun onSensorChanged(event: SensorEvent?) {

        // Null events and readings from other sensors are ignored.
        if (event != null && event.sensor?.type == Sensor.TYPE_ACCELEROMETER) {
            currentTime = System.currentTimeMillis()
            // Only the first axis whose change meets its step is handled per event, X before Y
            // before Z. Example: previous X 0, reading 9.3 → 9, and |0−9| = 9 ≥ 8, so this branch
            // runs and previous X becomes 9.
            if (
                    abs(previousXValue - event.values[0].toInt()) >= 8
            ) {
                previousXValue = event.values[0].toInt()
                if (currentHighestPowerDevice == null){
                    PrintLogger.logError("Gestures","None of the devices have twist feature available")
                    return
                }else{
                    val tempRSSI =  currentHighestPowerDevice!!.deviceDataContainer.rssi
                    // The !! throws NullPointerException if twistSettings or power is null.
                    val powerLimit = currentHighestPowerDevice!!.blupointDetails?.twistSettings?.power!!

                    // RSSI must be strictly above the limit. For example, an RSSI of −60 against a
                    // power of −70 goes on to counting.
                    if (tempRSSI > powerLimit){

                        // After a pause of more than 200 ms, this event only resets the count and
                        // restarts the window. It is not tested as a swing.
                        if (currentTime - previousTime >200){
                            twistCount = 0
                            previousTime = currentTime
                            return
                        }

                        // With the threshold at 8, a swing needs a reading ≤ −8, and the threshold
                        // flips to −8. The next swing then needs a reading ≥ 8. Example: −9 and
                        // then 9, each within 200 ms, makes the count 1 and then 2.
                        if (twistXValue > 0){
                            if ( event.values[0].toInt() <= -twistXValue){
                                twistCount++
                                twistXValue *= -1
                                previousTime = currentTime
                            }
                        }else{
                            // Here twistXValue is negative, so −twistXValue is the positive bound.
                            if (event.values[0].toInt() >= -twistXValue){
                                twistCount++
                                twistXValue *= -1
                                previousTime = currentTime
                            }
                        }
                        // The count is shared across axes, so one X swing followed by one Y swing
                        // also reaches two.
                        if (twistCount == 2) {
                            PrintLogger.logError(
                                "Gestures",
                                "Twist gesture sent to ${
                                    currentHighestPowerDevice?.deviceDataContainer
                                        ?.device?.name
                                }"
                            )
                            // The thresholds are not reset, so the next twist starts from whatever
                            // sign they hold now.
                            twistCount = 0
                            return
                        }

                    }else{
                        // previousXValue was already updated above, so readings taken out of range
                        // still move the baseline.
                        PrintLogger.logError("Gestures","Device not in range for twist")
                        return
                    }
                }
            }
            else if (
                    abs(previousYValue - event.values[1].toInt()) >= 8
            ) {
                // This branch runs only when the X change was under 8. It follows the same steps
                // on values[1].
                previousYValue = event.values[1].toInt()
                if (currentHighestPowerDevice == null){
                    PrintLogger.logError("Gestures","None of the devices have twist feature available")
                    return
                }else{
                    val tempRSSI =  currentHighestPowerDevice!!.deviceDataContainer.rssi
                    val powerLimit = currentHighestPowerDevice!!.blupointDetails?.twistSettings?.power!!

                    if (tempRSSI > powerLimit){
                        if (currentTime - previousTime >200){
                            twistCount = 0
                            previousTime = currentTime
                            return
                        }

                        // The Y threshold flips on its own, separate from the X and Z thresholds.
                        if (twistYValue > 0){
                            if ( event.values[1].toInt() <= -twistYValue){
                                twistCount++
                                twistYValue *= -1
                                previousTime = currentTime
                            }
                        }else{
                            if (event.values[1].toInt() >= -twistYValue){
                                twistCount++
                                twistYValue *= -1
                                previousTime = currentTime
                            }
                        }
                        if (twistCount == 2) {
                            PrintLogger.logError(
                                "Gestures",
                                "Twist gesture sent to ${
                                    currentHighestPowerDevice?.deviceDataContainer
                                        ?.device?.name
                                }"
                            )
                            twistCount = 0
                            return
                        }

                    }else{
                        PrintLogger.logError("Gestures","Device not in range for twist")
                        return
                    }
                }
            }else if (
                abs(previousZValue - event.values[2].toInt()) >= Z_MINVALUE
            ) {
                // Reached only when the X and Y changes were both under their step of 8 and Z
                // moved by at least 12.
                previousZValue = event.values[2].toInt()
                if (currentHighestPowerDevice == null){
                    PrintLogger.logError("Gestures","None of the devices have twist feature available")
                    return
                }else{
                    val tempRSSI =  currentHighestPowerDevice!!.deviceDataContainer.rssi
                    val powerLimit = currentHighestPowerDevice!!.blupointDetails?.twistSettings?.power!!

                    if (tempRSSI > powerLimit){
                        if (currentTime - previousTime >200){
                            twistCount = 0
                            previousTime = currentTime
                            return
                        }

                        // The Z swing bound starts at ±8, not at Z_MINVALUE.
                        if (twistZValue > 0){
                            if ( event.values[2].toInt() <= -twistZValue){
                                twistCount++
                                twistZValue *= -1
                                previousTime = currentTime
                            }
                        }else{
                            if (event.values[2].toInt() >= -twistZValue){
                                twistCount++
                                twistZValue *= -1
                                previousTime = currentTime
                            }
                        }
                        if (twistCount == 2) {
                            PrintLogger.logError(
                                "Gestures",
                                "Twist gesture sent to ${
                                    currentHighestPowerDevice?.deviceDataContainer
                                        ?.device?.name
                                }"
                            )
                            // Clears only the count. previousTime stays at the last swing.
                            twistCount = 0
                            return
                        }

                    }else{
                        PrintLogger.logError("Gestures","Device not in range for twist")
                        return
                    }
                }
            }
        }
    }

    /**
     * Accuracy changes are ignored.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {  }

    private fun runAccelerometer(){
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        // Events then arrive in onSensorChanged until the activity is destroyed.
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL, SensorManager.SENSOR_DELAY_NORMAL)
    }

    /**
     * @param devices - Device array for finding the tap gesture.
     * Logs a tap for the device with the highest rssi value.
     * */
    fun tapGesture(devices : ArrayList<BLEPeripheral>){
        // With no device around there is nothing to tap.
        if (devices.isEmpty()) return
        // The guard above ensures the list is non-empty before devices[0] is read.
        sortDevicesOnRSSI(devices)
    }

    /**
     * @param devices - Device array for finding the tap gesture.
     * This function sorts the device according to their rssi. Device with highest rssi is selected for sending tap information.
     * */
    private fun sortDevicesOnRSSI(devices : ArrayList<BLEPeripheral>){
        //Greatest first
        if (devices.size <= 1){
            // Because tapGesture rejects empty lists, this branch always sees exactly one device.
            val deviceName = devices[0]?.deviceDataContainer?.device?.name
            val rssi = devices[0]?.deviceDataContainer?.rssi
            val mainDevice = devices[0]
            val basicSettings = devices[0]?.blupointDetails?.tapSettings
            // A tap is blocked only when tapSettings exists and is explicitly disabled. Missing
            // details or settings allow the tap.
            if (mainDevice?.blupointDetails != null && basicSettings != null && basicSettings.enabled == false){
                PrintLogger.logError("Gestures","Tap not allowed on the current device")
                return
            }
            // Fixed cutoff of −50: an RSSI of −45 sends the tap, while −50 or lower logs nothing.
            if (rssi!! > -50){
                PrintLogger.logError("Gestures","Sent tap to $deviceName")
                return
            }
        }else{
            // Sorts the caller's list in place, strongest first.
            devices.sortByDescending { it.deviceDataContainer.rssi }

            val deviceName = devices[0]?.deviceDataContainer?.device?.name
            val rssi = devices[0]?.deviceDataContainer?.rssi
            val mainDevice = devices[0]
            val basicSettings = devices[0]?.blupointDetails?.tapSettings
            // Only the strongest device's tap setting is checked. A weaker device that has tap
            // enabled is never tried.
            if (mainDevice?.blupointDetails != null && basicSettings != null && basicSettings.enabled == false){
                PrintLogger.logError("Gestures","Tap not allowed on the current device")
                return
            }
            // If the strongest device fails the cutoff, the method returns without a log and
            // without trying the others.
            if (rssi!! > -50){
                PrintLogger.logError("Gestures","Sent tap to $deviceName")
                return
            }
        }
    }
}
