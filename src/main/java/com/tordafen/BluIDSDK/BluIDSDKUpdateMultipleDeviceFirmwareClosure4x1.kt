/*
 * Performs one step of a sequential firmware update across several devices. It reads the shared
 * index, moves it forward, and passes the device at the old position to internalUpdateNextDevice.
 * The same index, results map, didRespond flag and continuation go along with it, so the next step
 * can carry the chain on.
 */
package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.FirmwareFilesResponse
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class BluIDSDKUpdateMultipleDeviceFirmwareClosure4x1(
    private val deviceList: ArrayList<String>,
    private val index: AtomicReference<Int?>,
    private val idsdk: BluIDSDK,
    private val multiFirmwareUpdateResponse: AtomicReference<MutableMap<String, BluIDSDKError?>?>,
    private val didRespond: AtomicReference<Boolean?>,
    private val continuation: Continuation<Map<String, BluIDSDKError?>>,
    private val firmwareFilesResponse: FirmwareFilesResponse,
    private val progressHandler: ((String, Int?, BluIDSDKError?) -> Unit)?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Take the current device, then advance the index for the next one
        val deviceIndex = index.get()!!
        // The index moves forward before the update call, so the next step picks the following
        // device. For example, index 0 with list [a, b] updates a and leaves 1.
        index.set(deviceIndex + 1)
        // The index must be below deviceList.size, or the lookup throws IndexOutOfBoundsException.
        val deviceID = deviceList[deviceIndex]

        idsdk.internalUpdateNextDevice(
            multiFirmwareUpdateResponse = multiFirmwareUpdateResponse,
            index = index,
            deviceList = deviceList,
            didRespond = didRespond,
            continuation = continuation,
            androidFirmwareResponse = firmwareFilesResponse,
            progressHandler = progressHandler,
            deviceID = deviceID
        )
    }
}
