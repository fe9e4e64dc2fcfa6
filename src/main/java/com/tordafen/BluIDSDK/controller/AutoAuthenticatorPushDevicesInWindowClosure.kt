package com.tordafen.BluIDSDK.controller

import com.tordafen.BluIDSDK.GlobalProperties
import com.tordafen.BluIDSDK.models.BluPOINT_Devices_Record

/**
 * Predicate matching records older than the cache window relative to currentTimePushDevices; a
 * sample stamped after that time yields a negative difference and is kept.
 */
internal class AutoAuthenticatorPushDevicesInWindowClosure(
  private val currentTimePushDevices: Long,
) : (BluPOINT_Devices_Record) -> Boolean {
  /**
   * Returns `true` if the specified `BluPOINT_Devices_Record` object has not been sampled recently.
   *
   * @param devicesRecord The `BluPOINT_Devices_Record` object to evaluate.
   * @return `true` if the difference between the current time and the sample time of the
   * `BluPOINT_Devices_Record` is greater than the `BLE_CACHE_WINDOW_TIME_IN_MILLI` global
   * property value.
   */
  override fun invoke(devicesRecord: BluPOINT_Devices_Record): Boolean {
    // Strict comparison, so the boundary age itself is not matched.
    return currentTimePushDevices - devicesRecord.sampled > GlobalProperties.BLE_CACHE_WINDOW_TIME_IN_MILLI
  }
}
