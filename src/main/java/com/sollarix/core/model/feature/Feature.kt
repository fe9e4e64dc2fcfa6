/*
 * Defines the string constants that classify device features by event type, feature type,
 * lowercase category and mode, plus a Feature model built from a service response. The annotations
 * EventTypeNames, FanModes and ThermostatModes take their allowed values from these constants. The
 * Feature constructor merges a fresh response with the previously held Feature, so a local value
 * still marked pending is not overwritten by the server's value.
 */
package com.sollarix.core.model.feature

import com.sollarix.core.service.response.FeatureResponse

/**
 * These are the event type names allowed by EventTypeNames.
 */
const val EVENT_TYPE_FAN_MODE = "FanMode"
const val EVENT_TYPE_LEVEL = "Level"
const val EVENT_TYPE_LIST = "List"
const val EVENT_TYPE_ON_OFF = "OnOff"
const val EVENT_TYPE_TEMPERATURE = "Temperature"
const val EVENT_TYPE_THERMOSTAT_MODE = "ThermostatMode"
/**
 * Fan modes share text with thermostat modes, since "Auto" and "Off" appear in both, so comparing
 * strings cannot tell which group a value came from.
 */
const val FAN_MODE_AUTO = "Auto"
const val FAN_MODE_OFF = "Off"
const val FEATURE_TYPE_BATTERY = "Battery"
const val FEATURE_TYPE_BRIGHTNESS = "Brightness"
/**
 * These are lowercase snake case category keys, a separate scheme from display-style type names
 * such as "Door State".
 */
const val FEATURE_TYPE_CATEGORY_AUTO_RELOCK = "auto_relock"
const val FEATURE_TYPE_CATEGORY_BATTERY = "battery"
const val FEATURE_TYPE_CATEGORY_BLINDS = "blinds"
const val FEATURE_TYPE_CATEGORY_COLOR_HEX = "color_hex"
const val FEATURE_TYPE_CATEGORY_COOL_SET_POINT = "cool_set_point"
const val FEATURE_TYPE_CATEGORY_CURRENT_TEMPERATURE = "current_temperature"
const val FEATURE_TYPE_CATEGORY_DOOR_LOCK_STATE = "door_lock_state"
const val FEATURE_TYPE_CATEGORY_DOOR_STATE = "door_state"
const val FEATURE_TYPE_CATEGORY_ECO_COOL_SET_POINT = "eco_cool_set_point"
const val FEATURE_TYPE_CATEGORY_ECO_HEAT_SET_POINT = "eco_heat_set_point"
const val FEATURE_TYPE_CATEGORY_FAN = "fan"
const val FEATURE_TYPE_CATEGORY_FAN_MODE = "fan_mode"
const val FEATURE_TYPE_CATEGORY_FLOOD = "flood"
const val FEATURE_TYPE_CATEGORY_GARAGE_DOOR = "garage_door"
const val FEATURE_TYPE_CATEGORY_HEAT_SET_POINT = "heat_set_point"
const val FEATURE_TYPE_CATEGORY_HUMIDITY = "humidity"
const val FEATURE_TYPE_CATEGORY_IN_USE = "in_use"
const val FEATURE_TYPE_CATEGORY_LIGHT = "light"
const val FEATURE_TYPE_CATEGORY_LOCK = "lock"
const val FEATURE_TYPE_CATEGORY_LUMINANCE = "luminance"
const val FEATURE_TYPE_CATEGORY_MOISTURE = "moisture"
const val FEATURE_TYPE_CATEGORY_MOTION = "motion"
const val FEATURE_TYPE_CATEGORY_MOTION_RESET = "motion_reset"
const val FEATURE_TYPE_CATEGORY_NOTIFICATION_TYPE = "notification_type"
const val FEATURE_TYPE_CATEGORY_ONLINE = "online"
const val FEATURE_TYPE_CATEGORY_OPERATION_MODE = "operation_mode"
const val FEATURE_TYPE_CATEGORY_OUTLET = "outlet"
const val FEATURE_TYPE_CATEGORY_POWER = "power"
const val FEATURE_TYPE_CATEGORY_SECURED = "secured"
const val FEATURE_TYPE_CATEGORY_THERMOSTAT_MODE = "thermostat_mode"
const val FEATURE_TYPE_CATEGORY_UNKNOWN = "unknown"
const val FEATURE_TYPE_CATEGORY_WAKE_UP_INTERVAL = "wake_up_interval"
const val FEATURE_TYPE_COLOR_LIST = "Color List"
const val FEATURE_TYPE_COOL_SET_POINT = "CoolSetPoint"
const val FEATURE_TYPE_CURRENT_TEMPERATURE = "CurrentTemperature"
const val FEATURE_TYPE_DOOR_STATE = "Door State"
const val FEATURE_TYPE_FAN = "Fan"
const val FEATURE_TYPE_FAN_MODE = "FanMode"
const val FEATURE_TYPE_FLOOD = "Flood"
const val FEATURE_TYPE_HEAT_SET_POINT = "HeatSetPoint"
const val FEATURE_TYPE_LIGHT = "Light"
const val FEATURE_TYPE_LOCK = "Lock"
const val FEATURE_TYPE_MOTION = "Motion"
const val FEATURE_TYPE_ONLINE = "Online"
const val FEATURE_TYPE_OUTLET = "Outlet"
const val FEATURE_TYPE_SET_POINT = "Set Point"
const val FEATURE_TYPE_THERMOSTAT_MODE = "ThermostatMode"
const val THERMOSTAT_MODE_AUTO = "Auto"
const val THERMOSTAT_MODE_COOL = "Cool"
const val THERMOSTAT_MODE_HEAT = "Heat"
const val THERMOSTAT_MODE_OFF = "Off"

/**
 * Lists the feature categories accepted as routine device control triggers, given as lowercase
 * category keys rather than feature type names.
 */
val FEATURE_ALLOWED_ROUTINE_DEVICE_CONTROL_TRIGGER_CATEGORIES = listOf(
    FEATURE_TYPE_CATEGORY_OUTLET,
    FEATURE_TYPE_CATEGORY_BLINDS,
    FEATURE_TYPE_CATEGORY_LIGHT,
    FEATURE_TYPE_CATEGORY_LOCK,
    FEATURE_TYPE_CATEGORY_FAN
)

data class Feature(
    val id: Long,
    val physical: Long?,
    val device: Long?,
    val value: Float?,
    val valuePending: Boolean,
    val values: String?,
    val featureTypeName: String?,
    val eventTypeName: String?,
    val featureTypeSettable: Boolean?,
    val isLight: Boolean
) {

    // Builds a Feature from a response, using the feature held before it; pass null when there is
    // none.
    constructor(response: FeatureResponse, oldFeature: Feature?): this(
        response.id,
        response.physical,
        response.device,
        if (oldFeature != null && oldFeature.valuePending && oldFeature.value != null) {
            oldFeature.value
        } else {
            response.value
        },
        oldFeature?.valuePending ?: false,
        response.values,
        response.featureTypeName,
        response.eventTypeName,
        response.featureTypeSettable,
        response.isLight
    )
}
