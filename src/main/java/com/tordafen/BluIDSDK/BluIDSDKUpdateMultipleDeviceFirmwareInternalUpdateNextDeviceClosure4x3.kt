/*
 * Handles a Bluetooth disconnect that happens during a firmware update run over several devices. A
 * disconnect is ignored when its id is in the SDK's ignore set or when the device's firmware
 * updater marks it as safe. Otherwise the device gets a connection-lost error in the shared result
 * map. The caller is then resumed with the whole map if no devices remain, or the next-device step
 * is launched. The result map, the index and the didRespond flag are atomic references shared with
 * that step, and the flag keeps the continuation from being resumed twice.
 */
package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.FirmwareFilesResponse
import com.tordafen.BluIDSDK.utils.PrintLogger
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class BluIDSDKUpdateMultipleDeviceFirmwareInternalUpdateNextDeviceClosure4x3(
    private val idsdk: BluIDSDK,
    private val multiFirmwareUpdateResponse: AtomicReference<MutableMap<String, BluIDSDKError?>?>,
    private val index: AtomicReference<Int?>,
    private val deviceList: ArrayList<String>,
    private val didRespond: AtomicReference<Boolean?>,
    private val continuation: Continuation<Map<String, BluIDSDKError?>>,
    private val firmwareFilesResponse: FirmwareFilesResponse,
    private val progressHandler: (String, Int?, BluIDSDKError?) -> Unit
) : (String) -> Unit {
    override fun invoke(id: String) {
        PrintLogger.logOmkar("Multifirmware disconnect $id")

        // An id in the ignore set returns here before the result map or the index is read.
        if (idsdk.m_ignoreDisconnect.contains(id)) {
            PrintLogger.logOmkar("Multifirmware disconnect:: skipping disconnect as there is ignoreDisconnect")
            return
        }

        val device = idsdk.m_bleCentral.getConnectedDevice(id)
        // An unexpected disconnect marks this device as failed and moves on to the next one
        if (device == null || !device.m_firmwareUpdater.m_isSafeDisconnect) {
            // A device whose update call already answered has moved the run on, so only the first
            // of the two records the device and continues.
            if (multiFirmwareUpdateResponse.get()!!.putIfAbsent(id, BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECTION_LOST)) != null) return
            // An index at or past the list size means no device is left to start, so with three
            // devices and an index of 3 the run ends and the map is returned.
            if (index.get()!! >= deviceList.size) {
                // A continuation can be resumed only once, so a run that has already answered does
                // not resume it again.
                if (didRespond.get() != true) {
                    didRespond.set(true)
                    PrintLogger.logOmkar("Response to Multifirmware disconnect $id ")
                    continuation.resume(multiFirmwareUpdateResponse.get()!!)
                }
            } else {
                // The next step gets the same shared references and this id, so it works from the
                // index and map as updated here.
                CoroutineScope(Dispatchers.Default).launch(
                    block = BluIDSDKUpdateMultipleDeviceFirmwareInternalUpdateNextDeviceClosure4x3x2(
                        index, deviceList, id, idsdk, multiFirmwareUpdateResponse, didRespond, continuation,
                        firmwareFilesResponse, progressHandler
                    )
                )
            }
        } else {
            // A safe disconnect leaves the result map and the index as they are.
            PrintLogger.logOmkar("Multifirmware disconnect:: skipping disconnect as this is safe disconnect")
        }
    }
}
