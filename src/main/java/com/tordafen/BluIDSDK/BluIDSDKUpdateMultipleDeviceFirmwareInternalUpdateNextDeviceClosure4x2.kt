/*
 * Runs one device's firmware update when invoked as a callback and stores its outcome in a shared
 * result map. It then either resumes the waiting caller with that map, or pauses for one second
 * and passes the next device to BluIDSDK.internalUpdateNextDevice. The index, map and didRespond
 * flag are shared by reference across every step, so each callback advances the same run.
 */
package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.FirmwareFilesResponse
import com.tordafen.BluIDSDK.utils.PrintLogger
import java.util.concurrent.atomic.AtomicReference
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds one step's state, and passes the same instances on unchanged to the next device's step.
 */
internal class BluIDSDKUpdateMultipleDeviceFirmwareInternalUpdateNextDeviceClosure4x2(
            val idsdk: BluIDSDK,
            val id: String,
            val firmwareFilesResponse: FirmwareFilesResponse,
            val multiFirmwareUpdateResponse: AtomicReference<MutableMap<String, BluIDSDKError?>?>,
            val index: AtomicReference<Int?>,
            val deviceList: ArrayList<String>,
            val didRespond: AtomicReference<Boolean?>,
            val continuation: Continuation<Map<String, BluIDSDKError?>>,
            val progressHandler: (String, Int?, BluIDSDKError?) -> Unit
        ) : (BluIDSDKError?, Long?) -> Unit {

        override fun invoke(p1: BluIDSDKError?, p2: Long?) {

            CoroutineScope(Dispatchers.Default).launch {
                // Suspends until the single-device update returns; its two-argument progress
                // callback is adapted to the three-argument handler with a null error.
                val error = idsdk.updateSingleDeviceFirmware(
                    address = id,
                    files = firmwareFilesResponse.files,
                    progressHandler = { deviceId, progress ->
                        progressHandler(deviceId, progress, null)
                    }
                )

                // A failure goes to the progress handler with null progress, and is also stored in
                // the map below.
                if (error != null) {
                    progressHandler(id, null, error)
                }
                // Every device gets an entry, with null meaning success, so the final map covers
                // each attempted id. An entry already there is the disconnect handler's, which has
                // moved the run on.
                if (multiFirmwareUpdateResponse.get()!!.putIfAbsent(id, error) != null) return@launch

                // The index counts devices already started, so reaching the list size ends the
                // run; with three devices it reads 3 once the last has begun.
                if (index.get()!! >= deviceList.size) {
                    PrintLogger.logOmkar("All devices are updated")
                    // The flag is checked and set so the continuation is not resumed again after a
                    // response has gone out.
                    if (!didRespond.get()!!) {
                        didRespond.set(true)
                        PrintLogger.logOmkar("Sending response all devices are updated")
                        continuation.resumeWith(Result.success(multiFirmwareUpdateResponse.get()!!))
                    }
                    return@launch
                } else {
                    CoroutineScope(Dispatchers.Default).launch {
                        // Pause before starting the next device
                        delay(1000)
                        // The old value picks the device and the incremented one is stored; with
                        // index 1, the device at position 1 starts and the index becomes 2.
                        val current = index.get()!!
                        index.set(current + 1)
                        val nextId = deviceList[current]
                        BluIDSDK.internalUpdateNextDevice(
                            idsdk = idsdk,
                            multiFirmwareUpdateResponse = multiFirmwareUpdateResponse,
                            index = index,
                            deviceList = deviceList,
                            didRespond = didRespond,
                            continuation = continuation,
                            firmwareFilesResponse = firmwareFilesResponse,
                            progressHandler = progressHandler,
                            id = nextId
                        )
                    }
                }
            }
        }
    }
