package com.tordafen.BluIDSDK.controller

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.utils.PrintLogger
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope

/**
 * Handles a device that was not found: disconnects it, writes the timing logs to the log file,
 * resumes [resume] with a DEVICE_INVALID_RESPONSE error if no response was sent yet, records the
 * current time as the last authentication and clears the credential transfer flag.
 *
 * @param authenticator The authenticator that is transferring credentials.
 * @param timingLogs The collected timing logs.
 * @param didRespond Whether a response has already been sent.
 * @param resume A continuation to be resumed with the generated `BluIDSDKError` object.
 * @param isDeviceDisconnected Whether the device has been disconnected.
 * @param deviceID The id of the device.
 */
internal class AutoAuthenticatorTransferCredentialsClosure2x1x1x2x1(
  private val authenticator: AutoAuthenticator,
  private val timingLogs: AtomicReference<String?>,
  private val didRespond: AtomicReference<Boolean?>,
  private val resume: Continuation<BluIDSDKError>,
  private val isDeviceDisconnected: AtomicReference<Boolean?>,
  private val deviceID: String,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Disconnect comes first so the device is released before the timing logs are written and the
    // caller is resumed.
    AutoAuthenticator.internalDisconnectDevice(
      isDeviceDisconnected,
        authenticator,
      deviceID
    )
    // timingLogs may hold null, which string concatenation writes as "null".
    PrintLogger.logFile(authenticator.TAG,"Device not found. before transfer \n" + timingLogs.get())
    // Check-then-set on didRespond ensures the continuation is resumed at most once across the
    // failure paths sharing this flag.
    if (didRespond.get() != true) {
      didRespond.set(true)
      val error =
        BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE)
      resume.resume(error)
    }
    PrintLogger.logDebug(authenticator.TAG,
      "Device not found. Error: " +
              BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE)
    )
    // Recorded even though the device was not found, like the connect-failure path.
    authenticator.m_lastAuthenticated = System.currentTimeMillis()
    // Reset only at the end, so the transfer stays marked in progress until cleanup finishes.
    authenticator.m_isTransferringCredentials = false
  }
}
