/*
 * Serves as a launched coroutine body that waits one second and then, if devices remain, starts
 * the next one through BluIDSDK.internalUpdateNextDevice with the same shared run state. When the
 * index has reached the list size it does nothing and does not resume the continuation itself.
 */
package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.FirmwareFilesResponse
import com.tordafen.BluIDSDK.utils.PrintLogger
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class BluIDSDKUpdateMultipleDeviceFirmwareInternalUpdateNextDeviceClosure4x3x2(
            val index: AtomicReference<Int?>,
            val deviceList: ArrayList<String>,

            val id: String,
            val idsdk: BluIDSDK,
            val multiFirmwareUpdateResponse: AtomicReference<MutableMap<String, BluIDSDKError?>?>,
            val didRespond: AtomicReference<Boolean?>,
            val continuation: Continuation<Map<String, BluIDSDKError?>>,
            val firmwareFilesResponse: FirmwareFilesResponse,
            val progressHandler: (String, Int?, BluIDSDKError?) -> Unit
        ) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(p1: CoroutineScope) {
            delay(1000)

            // Guards the list access: once every position has been started, the index equals the
            // list size and no further device is launched.
            if (index.get()!! < deviceList.size) {
                PrintLogger.logOmkar("Continuing with next device $id")
                // The old index names the device to start, and the incremented value is stored
                // before the call, so the next step moves on to the following position.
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
