package com.tordafen.BluIDSDK.controller

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.utils.PrintLogger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * Ends a transfer whose connection failed: the link is dropped, the caller gets
 * DEVICE_CONNECT_FAILURE once, and the authenticator is free for the next transfer.
 */
internal suspend fun handleConnectFailure(
    didRespond: Ref.BooleanRef,
    continuation: Continuation<BluIDSDKError?>,
    authenticator: AutoAuthenticator,
    isDeviceDisconnected: Ref.BooleanRef,
    deviceID: String
) {
    authenticator.internalDisconnectDevice(isDeviceDisconnected, deviceID)
    if (!didRespond.element) {
        didRespond.element = true
        continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE))
    }
    PrintLogger.logDebug(authenticator.TAG, "Device not connected. Error: ${BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE)}")
    authenticator.m_lastAuthenticated = System.currentTimeMillis()
    authenticator.m_isTransferringCredentials = false
}

/**
 * Ends a transfer to a reader that was connected but whose details are unknown (it was not in the
 * scan list): the link is dropped and the caller gets DEVICE_INVALID_RESPONSE once.
 */
internal suspend fun retryTransferWithoutDetails(
    authenticator: AutoAuthenticator,
    timingLogs: Ref.ObjectRef<String>,
    didRespond: Ref.BooleanRef,
    continuation: Continuation<BluIDSDKError?>,
    isDeviceDisconnected: Ref.BooleanRef,
    deviceID: String
) {
    authenticator.internalDisconnectDevice(isDeviceDisconnected, deviceID)
    PrintLogger.logFile(authenticator.TAG, "Device not found. before transfer \n" + timingLogs.element)
    if (!didRespond.element) {
        didRespond.element = true
        continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE))
    }
    authenticator.m_lastAuthenticated = System.currentTimeMillis()
    authenticator.m_isTransferringCredentials = false
}

/** Marks the transfer's link as intentionally dropped and disconnects the reader if still connected. */
internal suspend fun AutoAuthenticator.internalDisconnectDevice(isDeviceDisconnected: Ref.BooleanRef, deviceID: String) {
    isDeviceDisconnected.element = true
    if (m_bleCentral.getConnectedDevice(deviceID) != null) {
        m_bleCentral.disconnectDevice(deviceID)
    }
}
