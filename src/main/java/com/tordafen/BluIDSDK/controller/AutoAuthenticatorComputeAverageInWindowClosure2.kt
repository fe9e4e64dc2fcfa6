package com.tordafen.BluIDSDK.controller

import com.tordafen.BluIDSDK.GlobalProperties
import com.tordafen.BluIDSDK.models.BluPOINT_Devices_Record

/**
 * Same test as AutoAuthenticatorComputeAverageInWindowClosure, kept as a separate predicate bound
 * to its own reference time.
 */
internal class AutoAuthenticatorComputeAverageInWindowClosure2(
  private val currentTimeAverageWindow: Long,
) : (BluPOINT_Devices_Record) -> Boolean {
  /**
   * Returns `true` if the specified `BluPOINT_Devices_Record` object is outside
   * the average window time.
   *
   * @param devicesRecord the `BluPOINT_Devices_Record` object to evaluate
   * @return `true` if the specified `BluPOINT_Devices_Record` object is outside
   * the average window time
   */
  override fun invoke(devicesRecord: BluPOINT_Devices_Record): Boolean {
    // Example with a 2000 ms window: reference 10000 and sampled 7999 give 2001, so true; sampled
    // 8000 gives 2000, so false.
    return currentTimeAverageWindow - devicesRecord.sampled > GlobalProperties.BLE_CACHE_WINDOW_TIME_IN_MILLI
  }
}
