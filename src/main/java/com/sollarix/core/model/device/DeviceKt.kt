/*
 * Groups DeviceCategory values into fixed lists named for routine triggers, routine actions, scene
 * actions, control and toggling, and defines two trigger-tag strings. BLINDS, DOOR, the sensors
 * and UNKNOWN are in no list.
 */
@file:JvmName("DeviceKt")

package com.sollarix.core.model.device

/**
 * The only list that holds LOCK while leaving out both thermostat categories.
 */
val DEVICE_ALLOWED_ROUTINE_TRIGGER_CATEGORIES = listOf(
    DeviceCategory.OUTLET,
    DeviceCategory.PLUG_IN_OUTLET,
    DeviceCategory.SWITCH,
    DeviceCategory.MOTION_SWITCH,
    DeviceCategory.DIMMER,
    DeviceCategory.MOTION_DIMMER,
    DeviceCategory.LOCK,
    DeviceCategory.RGB,
    DeviceCategory.FAN
)

/**
 * Same ten categories, in the same order, as the scene action list, yet kept separate, so changing
 * one leaves the other as is.
 */
val DEVICE_ALLOWED_ROUTINE_ACTION_CATEGORIES = listOf(
    DeviceCategory.OUTLET,
    DeviceCategory.PLUG_IN_OUTLET,
    DeviceCategory.SWITCH,
    DeviceCategory.MOTION_SWITCH,
    DeviceCategory.DIMMER,
    DeviceCategory.MOTION_DIMMER,
    DeviceCategory.THERMOSTAT,
    DeviceCategory.ENERGEX_THERMOSTAT,
    DeviceCategory.RGB,
    DeviceCategory.FAN
)

val DEVICE_ALLOWED_SCENE_ACTION_CATEGORIES = listOf(
    DeviceCategory.OUTLET,
    DeviceCategory.PLUG_IN_OUTLET,
    DeviceCategory.SWITCH,
    DeviceCategory.MOTION_SWITCH,
    DeviceCategory.DIMMER,
    DeviceCategory.MOTION_DIMMER,
    DeviceCategory.THERMOSTAT,
    DeviceCategory.ENERGEX_THERMOSTAT,
    DeviceCategory.RGB,
    DeviceCategory.FAN
)

/**
 * Widest list, and the only one with THIRD_PARTY_LOCK, SALTO_LOCK or ALEXA_FOR_RESIDENTIAL.
 */
val DEVICE_ALLOWED_CONTROL_CATEGORIES = listOf(
    DeviceCategory.OUTLET,
    DeviceCategory.PLUG_IN_OUTLET,
    DeviceCategory.SWITCH,
    DeviceCategory.MOTION_SWITCH,
    DeviceCategory.DIMMER,
    DeviceCategory.MOTION_DIMMER,
    DeviceCategory.THERMOSTAT,
    DeviceCategory.ENERGEX_THERMOSTAT,
    DeviceCategory.LOCK,
    DeviceCategory.THIRD_PARTY_LOCK,
    DeviceCategory.RGB,
    DeviceCategory.FAN,
    DeviceCategory.SALTO_LOCK,
    DeviceCategory.ALEXA_FOR_RESIDENTIAL
)

/**
 * Its four categories appear in every other list here.
 */
val DEVICE_TOGGLEABLE_CATEGORIES = listOf(
    DeviceCategory.OUTLET,
    DeviceCategory.PLUG_IN_OUTLET,
    DeviceCategory.SWITCH,
    DeviceCategory.MOTION_SWITCH
)

const val DEVICE_TRIGGER_TAG_ENTRYWAY_SWITCH = "Entryway Switch"
const val DEVICE_TRIGGER_TAG_ENTRYWAY_DOOR = "Entryway Door"
