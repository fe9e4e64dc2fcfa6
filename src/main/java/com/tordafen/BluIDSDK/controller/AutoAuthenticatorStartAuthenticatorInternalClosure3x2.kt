package com.tordafen.BluIDSDK.controller

import com.tordafen.BluIDSDK.models.BLEPeripheral
import kotlinx.coroutines.CoroutineScope

/**
 * Processes the given list of Bluetooth devices as a tap gesture.
 *
 * @param devices the list of Bluetooth devices to process
 */
internal class AutoAuthenticatorStartAuthenticatorInternalClosure3x2(
  private val authenticator: AutoAuthenticator,
  private val devices: ArrayList<BLEPeripheral>,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // The devices list is captured at construction, so this runs on whatever that list holds when
    // the coroutine starts.
    authenticator.processOnTapGesture(devices)
  }
}
