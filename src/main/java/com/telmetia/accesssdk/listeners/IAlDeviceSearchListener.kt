/*
 * Kotlin callbacks for a device scan; scanning is nullable, so implementations must handle a null
 * scan state.
 */
package com.telmetia.accesssdk.listeners

import com.telmetia.accesssdk.interfaces.IAlAccessDevice

interface IAlDeviceSearchListener {
    fun onAccessDeviceFound(device: IAlAccessDevice)

    fun onScanStateChange(scanning: Boolean?)

    fun onError(error: Throwable)
}
