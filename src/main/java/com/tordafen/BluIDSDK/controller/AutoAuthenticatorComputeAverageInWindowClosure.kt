package com.tordafen.BluIDSDK.controller

import com.tordafen.BluIDSDK.GlobalProperties
import com.tordafen.BluIDSDK.models.BluPOINT_Devices_Record

/**
 * Predicate over device records, built once per pass with a fixed reference time so every record
 * is judged against the same instant.
 */
internal class AutoAuthenticatorComputeAverageInWindowClosure(
  private val currentTimeAverageWindow: Long,
) : (BluPOINT_Devices_Record) -> Boolean {
  /**
   * Returns `true` if the specified device record's timestamp is more than
   * `GlobalProperties.BLE_CACHE_WINDOW_TIME_IN_MILLI` milliseconds before
   * `currentTimeAverageWindow`.
   */
  override fun invoke(devicesRecord: BluPOINT_Devices_Record): Boolean {
    val sampled: Long = devicesRecord.sampled
    // Strictly greater: a record exactly BLE_CACHE_WINDOW_TIME_IN_MILLI old still counts as inside
    // the window.
    return currentTimeAverageWindow - sampled > GlobalProperties.BLE_CACHE_WINDOW_TIME_IN_MILLI
  }
}
