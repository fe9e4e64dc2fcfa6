/*
 * Runs one unlock attempt for a device as a coroutine body. It fetches a challenge over
 * BluPOINTAPI, drops the link, has m_BluSKYAPIClient authorize the challenge, then reconnects and
 * sends the returned token to unlock the device. Two shared atomic flags tie the steps together:
 * isDisconnected tracks the link state, and didRespond keeps onResponse from being called again
 * once a result is out. Each failure reports a BluIDSDKError with a null expiry, while success
 * reports the challenge's expiresTime.
 */
package com.tordafen.BluIDSDK

import android.util.Base64
import com.tordafen.BluIDSDK.api.BluPOINTAPI
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.Device_Details
import com.tordafen.BluIDSDK.utils.PrintLogger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class BluIDSDKUnlockDeviceAccessClosure3x2x1(
    private val bluPOINTAPI: BluPOINTAPI,
    private val isDisconnected: AtomicReference<Boolean?>,
    private val idsdk: BluIDSDK,
    private val deviceID: String,
    private val didRespond: AtomicReference<Boolean?>,
    private val onResponse: (BluIDSDKError?, Long?) -> Unit,
    private val deviceDetails: Device_Details
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val challengeResponse = bluPOINTAPI.getChallenge()
        // The flag is set before disconnect() is called, so the later isDisconnected checks see
        // the link as already down.
        if (isDisconnected.get() != true) {
            isDisconnected.set(true)
            bluPOINTAPI.disconnect()
        }

        // If the challenge fails, the busy marker for deviceID is cleared and the challenge error
        // is reported unchanged.
        challengeResponse.error?.let {
            idsdk.m_isAPIRequested.remove(deviceID)
            if (didRespond.get() != true) {
                didRespond.set(true)
                onResponse(it, null)
            }
            return
        }

        val bluPOINTChallengeAdvance = challengeResponse.bluPOINTChallengeAdvance
        // When the challenge or the authorize data is null, control falls through to the
        // DEVICE_INVALID_RESPONSE report at the end.
        if (bluPOINTChallengeAdvance != null) {

            val authorizeChallengeResponse = idsdk.m_BluSKYAPIClient.authorizeDevice(bluPOINTChallengeAdvance)
            authorizeChallengeResponse.error?.let {
                if (didRespond.get() != true) {
                    didRespond.set(true)
                    onResponse(it, null)
                }
                idsdk.m_isAPIRequested.remove(deviceID)
                return
            }

            val authorizeChallenge = authorizeChallengeResponse.authorizeData
            if (authorizeChallenge != null) {

                PrintLogger.logError(idsdk.TAG, "authorizeChallenge.tokenType: [redacted]")

                // The token arrives as unwrapped Base64 text and is decoded to raw bytes, which
                // unlockDevice receives as encryptedChallenge.
                var bleToken = Base64.decode(authorizeChallenge.tokenType, Base64.NO_WRAP)
                // The flag is cleared before connecting, so a drop during connect or unlock shows
                // up as true at the two checks that follow.
                isDisconnected.set(false)
                val connection = bluPOINTAPI.connect()
                if (!connection || isDisconnected.get() == true) {
                    idsdk.m_isAPIRequested.remove(deviceID)
                    if (didRespond.get() != true) {
                        didRespond.set(true)
                        onResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE), null)
                    }
                    return
                }

                val unlockingDeviceError = bluPOINTAPI.unlockDevice(
                    keysetID = bluPOINTChallengeAdvance.keySetId,
                    keyIndex = bluPOINTChallengeAdvance.keyIndex,
                    encryptedChallenge = bleToken
                )

                // A link drop during the unlock outweighs whatever unlockDevice returned and is
                // reported as DEVICE_CONNECTION_LOST.
                if (isDisconnected.get() == true) {
                    if (didRespond.get() != true) {
                        didRespond.set(true)
                        onResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECTION_LOST), null)
                    }
                    return
                }

                if (unlockingDeviceError != null) {
                    if (didRespond.get() != true) {
                        // The device error is handed to a separate closure on the IO dispatcher,
                        // which is not awaited. didRespond is not set here, so that closure makes
                        // the response.
                        CoroutineScope(Dispatchers.IO).launch(
                            block = BluIDSDKUnlockDeviceAccessClosure3x2x1x2x2x1x1x1(
                                isDisconnected,
                                idsdk,
                                deviceID,
                                didRespond,
                                onResponse,
                                unlockingDeviceError
                            )
                        )
                    }
                    idsdk.m_isAPIRequested.remove(deviceID)
                } else {
                    // On success the device is recorded as unlocked, and the caller gets the
                    // expiry time taken from the challenge.
                    idsdk.m_isUnlocked[deviceID] = true
                    if (didRespond.get() != true) {
                        didRespond.set(true)
                        onResponse(null, bluPOINTChallengeAdvance.expiresTime)
                    }
                }
                return
            }
        }
        idsdk.m_isAPIRequested.remove(deviceID)
        if (didRespond.get() != true) {
            didRespond.set(true)
            onResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE), null)
        }
    }
}
