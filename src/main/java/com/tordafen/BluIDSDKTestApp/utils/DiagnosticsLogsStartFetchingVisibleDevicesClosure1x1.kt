/*
 * Stores a found list of BLE peripherals as DiagnosticsLogs.visibleDevices while holding
 * mVisibleDevicesMutex, so code that locks the same mutex reads it whole.
 */
package com.tordafen.BluIDSDKTestApp.utils

import com.tordafen.BluIDSDK.models.BLEPeripheral
import com.tordafen.BluIDSDK.utils.PrintLogger
import kotlinx.coroutines.CoroutineScope

internal class DiagnosticsLogsStartFetchingVisibleDevicesClosure1x1(private val diagnosticsLogs: DiagnosticsLogs,
                                    private val devices: ArrayList<BLEPeripheral>
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        diagnosticsLogs.mVisibleDevicesMutex.lock()
        // The list is assigned by reference, so later changes to devices show through
        // visibleDevices.
        val ret = devices
        diagnosticsLogs.visibleDevices = ret
        PrintLogger.logDebug("inside callback for visible devices : ", "$ret")
        diagnosticsLogs.mVisibleDevicesMutex.unlock()
    }
}
