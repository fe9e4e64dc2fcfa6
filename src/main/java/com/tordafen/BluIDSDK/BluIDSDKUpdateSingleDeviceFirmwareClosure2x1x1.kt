/*
 * A suspend block that runs the firmware update for one device, passing the captured API object as
 * the target together with the shared response flag, the continuation and the progress callback.
 */
package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.api.BluPOINTAPI
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.FirmwareFile
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class BluIDSDKUpdateSingleDeviceFirmwareClosure2x1x1(
    private val bluPOINTAPI: BluPOINTAPI,
    private val firmwareFiles: AtomicReference<ArrayList<FirmwareFile>?>,
    private val idsdk: BluIDSDK,
    private val deviceID: String,
    private val didRespond: AtomicReference<Boolean?>,
    private val continuation: Continuation<BluIDSDKError>,
    private val onProgress: (String, Int) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The file list is read when the block runs, not when it is built, so a list stored later
        // is still picked up, and null is passed if none was stored.
        idsdk.internalUpdateFirmware(
            deviceID, didRespond, continuation, onProgress, bluPOINTAPI, firmwareFiles.get()
        )
    }
}
