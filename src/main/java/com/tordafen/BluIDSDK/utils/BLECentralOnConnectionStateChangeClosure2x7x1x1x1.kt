/*
 * A coroutine block that waits, then calls connectDevice again for the same GATT device address,
 * passing on the original connect and disconnect callbacks unchanged.
 */
package com.tordafen.BluIDSDK.utils

import android.app.Activity
import android.bluetooth.BluetoothGatt
import com.tordafen.BluIDSDK.models.Device_Details
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Reconnects to the GATT device after a short pause.
internal class BLECentralOnConnectionStateChangeClosure2x7x1x1x1(
    private val central: BLECentral,
    private val gatt: BluetoothGatt,
    private val activity: Activity,
    private val connectCB: (Boolean, Device_Details?) -> Unit,
    private val disconnectCB: (String?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends for 200 ms without blocking the thread, and can be cancelled along with the
        // scope.
        delay(200)
        central.connectDevice(gatt.device.address, activity.applicationContext, connectCB, disconnectCB)
    }
}
