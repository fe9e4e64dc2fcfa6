/*
 * Adapts the Justin BLE SDK's result-and-discover callbacks to
 * DeviceRepository.UnlockStateListener, forwarding each event one-to-one except failures, which
 * split into revoked access or plain failure by error code. The internal constructor limits
 * creation to this module.
 */
package com.sollarix.core.repository.device

import com.oblevex.justinmobile.sdk.ble.IJustinBleResultAndDiscoverCallbacks
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.model.Result

class SaltoUnlockCallbacks internal constructor(
  private val unlockStateListener: DeviceRepository.UnlockStateListener
) : IJustinBleResultAndDiscoverCallbacks {

  override fun onSuccess(result: Result) {
    unlockStateListener.onSuccess()
  }

  override fun onFailure(exception: JustinException?) {
    // Error code 410 is reported as revoked access, anything else as a plain failure
    if (exception != null && exception.errorCode == 410) {
      unlockStateListener.onAccessRevoked()
    } else {
      unlockStateListener.onFailure()
    }
  }

  override fun onPeripheralFound() {
    unlockStateListener.onPeripheralFound()
  }
}
