/*
 * Suspend lambda that ends an unlock attempt by disconnecting the device and reporting the already
 * computed unlock error through a callback, with both shared flags set first.
 */
package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.models.BluIDSDKError
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

internal class BluIDSDKUnlockDeviceAccessClosure3x2x1x2x2x1x1x1(
    private val isDisconnected: AtomicReference<Boolean?>,
    private val sdk: BluIDSDK,
    private val deviceId: String,
    private val didRespond: AtomicReference<Boolean?>,
    private val onResponse: (result: BluIDSDKError?, scanned_bytes: Long?) -> Unit,
    private val unlockError: BluIDSDKError?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both flags are set before the callback runs, so code reading them sees the attempt as
        // finished.
        isDisconnected.set(true)
        sdk.m_bleCentral.disconnectDevice(deviceId)
        didRespond.set(true)
        // The scanned byte count is always reported as null here.
        onResponse(unlockError, null)
    }
}
