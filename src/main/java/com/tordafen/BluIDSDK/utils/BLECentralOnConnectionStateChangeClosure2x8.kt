/*
 * A coroutine block that passes false to this address's entry in m_connectedDevice, if there is
 * one, and to the pending connect callback.
 */
package com.tordafen.BluIDSDK.utils

import android.bluetooth.BluetoothGatt
import kotlinx.coroutines.CoroutineScope

internal class BLECentralOnConnectionStateChangeClosure2x8(
    private val central: BLECentral,
    private val gatt: BluetoothGatt
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bluPOINTAPI = central.m_connectedDevice[gatt.device.address]
        bluPOINTAPI?.onSoftConnect?.invoke(false)
        central.m_connectCallback?.invoke(false, null)
        // Cleared so a repeat run invokes nothing.
        central.m_connectCallback = null
    }
}
