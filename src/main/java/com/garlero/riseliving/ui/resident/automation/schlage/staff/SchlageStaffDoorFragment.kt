package com.garlero.riseliving.ui.resident.automation.schlage.staff

/**
 * Door type values passed through the DOOR_TYPE argument.
 */
const val COMMON_DOOR_TYPE = 1
const val UNITS_DOOR_TYPE = 2

const val DOOR_TYPE = "DOOR_TYPE"
/**
 * Realm field names used in device queries.
 */
const val FIELD_IS_COMMON_DOOR = "isCommonDoor"
const val FIELD_IS_UNIT_MAPPED = "isUnitMapped"
