/*
 * Reacts to the result of a device connect attempt and decides how the credential transfer goes
 * on. A failed connect hands off to handleConnectFailure on a background coroutine. A missing API
 * instance, or a disconnect flag that is already set, resumes the continuation with an error and
 * clears the authenticator's transfer state. Otherwise it sends transfer logging into the timing
 * log, records the connection time, and launches either retryTransferWithoutDetails or
 * transferCredentialsBody, depending on whether device details arrived. didRespond keeps the
 * continuation from being resumed twice.
 */
package com.tordafen.BluIDSDK.controller

import com.tordafen.BluIDSDK.api.BluPOINTAPI
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.Device_Details
import com.tordafen.BluIDSDK.utils.PrintLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

internal class TransferConnectionHandler(
    private val authenticator: AutoAuthenticator,
    private val timingLogs: Ref.ObjectRef<String>,
    private val deviceId: String,
    private val didRespond: Ref.BooleanRef,
    private val continuation: Continuation<BluIDSDKError?>,
    private val isDeviceDisconnected: Ref.BooleanRef,
    private val logTransfer: (String) -> Unit,
    private val startTime: Long
) : Function2<Boolean, Device_Details?, Unit> {
    override fun invoke(isConnected: Boolean, device_Details: Device_Details?) {
        if (!isConnected) {
            PrintLogger.logFile(authenticator.TAG, "unable to perform device connect \n${timingLogs.element}")
            CoroutineScope(Dispatchers.Default).launch {
                handleConnectFailure(didRespond, continuation, authenticator, isDeviceDisconnected, deviceId)
            }
            return
        }
        // A transfer can only run against the API instance that is connected under this deviceId.
        val bluPointAPI: BluPOINTAPI? = authenticator.m_bleCentral.getConnectedDevice(deviceId)
        if (bluPointAPI == null) {
            PrintLogger.logFile(authenticator.TAG, "unable to get blupoint api instance \n${timingLogs.element}")
            if (!didRespond.element) {
                didRespond.element = true
                continuation.resumeWith(Result.success(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECTION_LOST)))
            }
            authenticator.m_lastAuthenticated = System.currentTimeMillis()
            authenticator.m_isTransferringCredentials = false
            PrintLogger.logDebug(authenticator.TAG, "bluPointAPI not found m_isTransferringCredentials reset")
            return
        }
        // Set before any transfer step starts, so the API's transfer log text goes to logTransfer.
        bluPointAPI.m_transferLogCB = logTransfer
        // Kept in a LongRef so transferCredentialsBody gets a mutable cell for this time.
        val connectionTimeMils = Ref.LongRef()
        connectionTimeMils.element = System.currentTimeMillis()
        // For example, a connection at startTime + 500 ms logs "Connection Time:  500ms".
        timingLogs.element += "Connection Time:  ${connectionTimeMils.element - startTime}ms\n"
        // If the shared disconnect flag is already set, the transfer is abandoned with a
        // connect-failure error instead of being started.
        if (isDeviceDisconnected.element) {
            PrintLogger.logFile(authenticator.TAG, "Device disconnected before transfer \n${timingLogs.element}")
            if (!didRespond.element) {
                didRespond.element = true
                continuation.resumeWith(Result.success(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE)))
            }
            PrintLogger.logDebug(authenticator.TAG, "Device disconnected. Error: ${BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE)}")
            authenticator.m_lastAuthenticated = System.currentTimeMillis()
            authenticator.m_isTransferringCredentials = false
            return
        }
        // Stamped again after the checks, so the time passed on leaves out the logging and checks
        // above.
        connectionTimeMils.element = System.currentTimeMillis()
        if (device_Details == null) {
            CoroutineScope(Dispatchers.Default).launch {
                retryTransferWithoutDetails(authenticator, timingLogs, didRespond, continuation, isDeviceDisconnected, deviceId)
            }
            return
        } else {
            CoroutineScope(Dispatchers.Default).launch {
                authenticator.transferCredentialsBody(
                    bluPointAPI, didRespond, continuation, timingLogs,
                    connectionTimeMils, device_Details, isDeviceDisconnected, deviceId
                )
            }
        }
    }
}
