/*
 * Wraps one smart device for display, holding identity fields, state flags, colours and the
 * feature set that every thermostat reading is derived from on demand. The thermostat getters look
 * up a feature, split its colon-separated values and use its numeric value as an index, with
 * fallbacks when data is missing or out of range. getDeviceCurrentStatus and the icon properties
 * branch on category and activeState to pick a label or drawable. Nothing is cached, so each read
 * reflects the current sollarixDeviceFeature.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.model

import android.content.Context
import android.graphics.Color
import com.sollarix.core.model.device.DeviceCategory
import com.sollarix.core.model.device.DeviceWithFeatures
import com.garlero.riseliving.R

class SollarixSmartDevice {
    // property / accessor forms the callers use
    @get:JvmName("thermostatCurrentFanMode_k") val thermostatCurrentFanMode get() = getThermostatCurrentFanMode()
    /**
     * The _k JVM names keep these property getters from clashing with the explicit get functions
     * below, which would otherwise have the same JVM signatures.
     */
    @get:JvmName("thermostatCurrentMode_k") val thermostatCurrentMode get() = getThermostatCurrentMode()
    @get:JvmName("thermostatCurrentTemperature_k") val thermostatCurrentTemperature get() = getThermostatCurrentTemperature()
    @get:JvmName("thermostatFanModeList_k") val thermostatFanModeList get() = getThermostatFanModeList()
    @get:JvmName("thermostatModeList_k") val thermostatModeList get() = getThermostatModeList()
    var roomId:                 String? = null
    var deviceId:               String? = null
    var deviceName:             String? = null
    var category:               String? = null
    var isDeviceTypeLight:      Boolean = false
    var activeState:            Boolean = false
    var deviceStateChangeInProgress: Boolean = false
    /**
     * Source for every thermostat reading; while it is null, the mode falls back to Auto, the fan
     * mode to null and both lists to empty.
     */
    var sollarixDeviceFeature:     DeviceWithFeatures? = null
    var activeStatusBgColor:    Int     = Color.LTGRAY
    var activeStatusIconColor:  Int     = Color.LTGRAY

    // Get current active mode
    fun getThermostatCurrentMode(): String {
        val thermostatModeFeature = sollarixDeviceFeature?.findThermostatModeFeature()
        // values holds mode names separated by colons, and value holds the index of the current
        // one: values Off:Heat:Cool with value 2 gives Cool. A non-numeric value makes toInt
        // throw.
        val thermostatModeList = thermostatModeFeature?.values?.split(":") ?: emptyList()
        val thermostatFeatureCurrentMode = thermostatModeFeature?.value?.toInt() ?: -1
        val defaultMode = "Auto"
        // An index outside 0..size-1 falls back to Auto, as does a missing feature, which gives
        // -1.
        return if (thermostatFeatureCurrentMode >= 0 && thermostatFeatureCurrentMode <= thermostatModeList.size-1)
            thermostatModeList[thermostatFeatureCurrentMode] else defaultMode
    }

    // Get current fan mode
    fun getThermostatCurrentFanMode(): String? {
        val thermostatModeFeature = sollarixDeviceFeature?.findThermostatFanModeFeature()
        val thermostatModeList = thermostatModeFeature?.values?.split(":") ?: emptyList()
        val thermostatFeatureCurrentMode = thermostatModeFeature?.value?.toInt() ?: -1
        // Same lookup as the current mode, but an unmatched index returns null instead of a
        // default.
        return if (thermostatFeatureCurrentMode >= 0 && thermostatFeatureCurrentMode <= thermostatModeList.size-1)
            thermostatModeList[thermostatFeatureCurrentMode] else null
    }

    // Get thermostat mode list
    fun getThermostatModeList(): ArrayList<String> {
        val thermostatModeFeature = sollarixDeviceFeature?.findThermostatModeFeature()
        val thermostatModeList = ArrayList<String>()
        // Returns a new list on each call, empty when the feature or its values are absent.
        thermostatModeFeature?.values?.let {
            val modeList = it.split(":")
            thermostatModeList.addAll(modeList)
        }
        return thermostatModeList
    }

    // Get thermostat fan mode list
    fun getThermostatFanModeList(): ArrayList<String> {
        val thermostatModeFeature = sollarixDeviceFeature?.findThermostatFanModeFeature()
        val thermostatModeList = ArrayList<String>()
        thermostatModeFeature?.values?.let {
            val modeList = it.split(":")
            thermostatModeList.addAll(modeList)
        }
        return thermostatModeList
    }

    // Get thermostat current temperature
    fun getThermostatCurrentTemperature(): String {
        val currentTemperature = sollarixDeviceFeature?.findThermostatCurrentTemperatureFeature()?.value?.toInt()
        return "$currentTemperature°"
    }

    // Get thermostat settings temperature
    fun getThermostatSetTemperature(): String {
        val coolSetTemp = sollarixDeviceFeature?.findThermostatCoolSetPointFeature()?.value?.toInt()
        val heatSetTemp = sollarixDeviceFeature?.findThermostatHeatSetPointFeature()?.value?.toInt()
        return when {
            // Order matters: a mode containing both words, such as HeatCool, shows the cool set
            // point because Cool is tested first. These tests ignore case, while Auto, which is
            // also the fallback mode, must match exactly and shows the heat-to-cool range.
            getThermostatCurrentMode().contains("Cool", true) -> "$coolSetTemp°"
            getThermostatCurrentMode().contains("Heat", true) -> "$heatSetTemp°"
            getThermostatCurrentMode() == "Auto" -> "$heatSetTemp° - $coolSetTemp°"
            else -> getThermostatCurrentTemperature()
        }
    }

    /**
     * Thermostats show their set temperature only while active, and locks map active to unlocked.
     * Only devices flagged as lights can read on, so any other category reads off.
     */
    fun getDeviceCurrentStatus(context: Context): String {
        return when {
            // category is compared with the enum's toString, so it must hold exactly that text to
            // match.
            category == DeviceCategory.THERMOSTAT.toString() && activeState -> getThermostatSetTemperature()
            category == DeviceCategory.THERMOSTAT.toString() -> context.resources.getString(R.string.common_off)
            category == DeviceCategory.LOCK.toString() && activeState -> context.resources.getString(R.string.unlocked)
            category == DeviceCategory.LOCK.toString() -> context.resources.getString(R.string.locked)
            isDeviceTypeLight && activeState -> context.resources.getString(R.string.common_on)
            else -> context.resources.getString(R.string.common_off)
        }
    }

    // Base icon for the device category
    val smartDeviceBaseIcon: Int
        get() {
            return when {
                // Inactive-state icon; any category other than thermostat or lock gets the light
                // icon.
                category == DeviceCategory.THERMOSTAT.toString() -> R.drawable.ic_smart_device_thermometer_state_off
                category == DeviceCategory.LOCK.toString() -> R.drawable.ic_smart_device_door_state_locked
                else -> R.drawable.ic_smart_device_light_state_off
            }
        }

    // Smart device icon for the active state
    val smartDeviceActiveStateIcon: Int
        get() {
            return when {
                // Any thermostat mode not containing cool, including the Auto fallback, gets the
                // warm icon.
                category == DeviceCategory.THERMOSTAT.toString() -> {
                    if (getThermostatCurrentMode().contains("Cool", true)) {
                        R.drawable.ic_smart_device_thermometer_state_cool
                    } else {
                        R.drawable.ic_smart_device_thermometer_state_warm
                    }
                }
                category == DeviceCategory.LOCK.toString() -> R.drawable.ic_smart_device_door_state_unlocked
                else -> R.drawable.ic_smart_device_light_state_on
            }
        }

    override fun toString(): String {
        return "SollarixSmartDevice(roomId=$roomId, deviceId=$deviceId, deviceName=$deviceName, category=$category, isDeviceTypeLight=$isDeviceTypeLight, activeState=$activeState, deviceStateChangeInProgress=$deviceStateChangeInProgress, sollarixDeviceFeature=$sollarixDeviceFeature, activeStatusBgColor=$activeStatusBgColor, activeStatusIconColor=$activeStatusIconColor)"
    }
}
