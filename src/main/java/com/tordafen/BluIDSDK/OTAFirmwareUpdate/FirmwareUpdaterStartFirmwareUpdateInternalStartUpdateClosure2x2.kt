package com.tordafen.BluIDSDK.OTAFirmwareUpdate

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.FirmwareFile
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// A file is flashed: continue with the next one after the reader restarts, or finish the update
internal class FirmwareUpdaterStartFirmwareUpdateInternalStartUpdateClosure2x2(
    private val index: AtomicReference<Int?>,
    private val firmwareFiles: ArrayList<FirmwareFile>,
    private val updater: FirmwareUpdater,
    private val didResponse: AtomicReference<Boolean?>,
    private val continuation: Continuation<BluIDSDKError?>,
    private val onProgress: (Int) -> Unit,
) : () -> Unit {

    override fun invoke() {
        val next = index.get()!! + 1
        if (next < firmwareFiles.size) {
            index.set(next)
            CoroutineScope(Dispatchers.Default).launch {
                FirmwareUpdaterStartFirmwareUpdateInternalStartUpdateClosure2x2x1(updater).invoke(this)
                FirmwareUpdaterStartFirmwareUpdateInternalStartUpdateClosure2x2x2(
                    updater, didResponse, continuation, firmwareFiles, index, onProgress
                ).invoke(this)
            }
            return
        }
        updater.isFirmwareUpdate = false
        onProgress(100)
        if (didResponse.get() != true) {
            didResponse.set(true)
            continuation.resume(null)
        }
    }
}
