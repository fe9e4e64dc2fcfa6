/*
 * Lists the device categories, each paired with the wire string that Device's DeviceResponse
 * constructor compares for an exact match.
 */
package com.sollarix.core.model.device

enum class DeviceCategory(internal val deviceCategoryString: String) {
  OUTLET("outlet"),
  PLUG_IN_OUTLET("plug_in_outlet"),
  SWITCH("switch"),
  MOTION_SWITCH("motion_switch"),
  DIMMER("dimmer"),
  MOTION_DIMMER("motion_dimmer"),
  THERMOSTAT("thermostat"),
  /**
   * The string here is "energex", not the lowercased constant name.
   */
  ENERGEX_THERMOSTAT("energex"),
  LOCK("lock"),
  THIRD_PARTY_LOCK("3rd_party_lock"),
  BLINDS("blinds"),
  MOTION_SENSOR("motion_sensor"),
  LEAK_SENSOR("leak_sensor"),
  RGB("rgb"),
  DOOR("door"),
  FAN("fan"),
  SALTO_LOCK("salto_svn"),
  ALEXA_FOR_RESIDENTIAL("alexa_for_residential"),
  /**
   * Fallback for any string no other constant matches.
   */
  UNKNOWN("unknown")
}
