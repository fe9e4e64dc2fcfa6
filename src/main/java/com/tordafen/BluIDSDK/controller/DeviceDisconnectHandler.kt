/*
 * Handles a device disconnect during a credential transfer. The first call sets the disconnect
 * flag, appends the elapsed time to the timing log, resumes the waiting continuation with a
 * connect-failure error unless a response was already given, and clears the authenticator's
 * transfer state. The Ref cells let these flags be shared with other callbacks, and didRespond
 * matters because a continuation must be resumed only once.
 */
package com.tordafen.BluIDSDK.controller

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.utils.PrintLogger
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

internal class DeviceDisconnectHandler(
    private val authenticator: AutoAuthenticator,
    private val isDeviceDisconnected: Ref.BooleanRef,
    private val timingLogs: Ref.ObjectRef<String>,
    private val startTime: Long,
    private val didRespond: Ref.BooleanRef,
    private val continuation: Continuation<BluIDSDKError?>,
    private val deviceId: String
) : Function1<String, Unit> {
    override fun invoke(id: String) {
        PrintLogger.logError(authenticator.TAG, "onDisconnect ${isDeviceDisconnected.element}")
        PrintLogger.logFile(authenticator.TAG, "onDisconnect transferCredentials")
        // Any later disconnect call does nothing, so the log line and the authenticator reset
        // happen only once.
        if (!isDeviceDisconnected.element) {
            isDeviceDisconnected.element = true
            timingLogs.element += "Device Disconnected:  ${System.currentTimeMillis() - startTime}\n"
            if (!didRespond.element) {
                didRespond.element = true
                continuation.resumeWith(Result.success(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE, "Unable to connect device $deviceId")))
            }
            authenticator.m_lastAuthenticated = System.currentTimeMillis()
            authenticator.m_isTransferringCredentials = false
            PrintLogger.logDebug(authenticator.TAG, "if (!isDeviceDisconnected) { m_isTransferringCredentials reset")
        }
    }
}
