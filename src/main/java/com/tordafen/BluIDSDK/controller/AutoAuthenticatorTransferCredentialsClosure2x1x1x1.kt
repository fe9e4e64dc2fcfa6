package com.tordafen.BluIDSDK.controller

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.utils.PrintLogger
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope

/**
 * Handles a device that could not be connected: disconnects it, resumes [resume] with a
 * DEVICE_CONNECT_FAILURE error if no response was sent yet, records the current time as the
 * last authentication and clears the credential transfer flag.
 */
internal class AutoAuthenticatorTransferCredentialsClosure2x1x1x1(
  private val didRespond: AtomicReference<Boolean?>,
  private val resume: Continuation<BluIDSDKError>,
  private val authenticator: AutoAuthenticator,
  private val isDeviceDisconnected: AtomicReference<Boolean?>,
  private val deviceID: String,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    AutoAuthenticator.internalDisconnectDevice(
      isDeviceDisconnected,
      authenticator,
      deviceID
    )
    // didRespond guards the continuation: resuming it twice throws IllegalStateException, so only
    // the first failure path to get here resumes it.
    if (didRespond.get() != true) {
      didRespond.set(true)
      val error =
        BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE)
      // Resumed after the disconnect has been issued, so the waiting caller sees the error with
      // teardown already started.
      resume.resume(error)
    }
    PrintLogger.logDebug(authenticator.TAG,
      "Device not connected. Error: " +
              BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE))
    // Stamped even on failure, so timing based on m_lastAuthenticated also applies after a failed
    // connect.
    authenticator.m_lastAuthenticated = System.currentTimeMillis()
    // Cleared last, after the response and timestamp, so a new transfer cannot begin while this
    // one is still being wound up.
    authenticator.m_isTransferringCredentials = false
  }
}
