package com.tordafen.BluIDSDK.api

import android.util.Base64
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluPOINTChallengeAdvance
import com.tordafen.BluIDSDK.models.BluPOINT_API_Type
import com.tordafen.BluIDSDK.models.GetChallengeResponse
import com.tordafen.BluIDSDK.models.GetDeviceKeyResponse
import com.tordafen.BluIDSDK.utils.CommonsUtils
import com.tordafen.BluIDSDK.utils.PrintLogger
import com.tordafen.BluIDSDK.utils.Utility
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BluPOINTAPI {

    private val TAG = BluPOINTAPI::class.java.simpleName

    /**
     * Pending handlers keyed by command byte, so only one request per command can be outstanding;
     * a second registration replaces the first.
     */
    var m_asyncCallbacks = HashMap<Byte, (error: BluIDSDKError?, response: ByteArray?) -> Unit>()

    /**
     * Returns null when the device reports success, otherwise the error from the device or from
     * sending.
     */
    suspend fun unlockDevice(keysetID: String, keyIndex: Int, encryptedChallenge: ByteArray): BluIDSDKError? {
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                PrintLogger.logError(TAG, "Unlock Device method Called")

                // Payload: keyset UUID, key index, two zero bytes, then the encrypted challenge
                val keysetsIDArray: ByteArray? = CommonsUtils.uuidToBytes(keysetID)
                // Payload layout: 16-byte keyset UUID, one byte key index, two zero bytes, then
                // the encrypted challenge. A key index above 127 wraps to a negative byte.
                val challengeResponse = keysetsIDArray
                    ?.plus(keyIndex.toByte())
                    ?.plus(byteArrayOf(0, 0))
                    ?.plus(encryptedChallenge)

                val cmd = BluPOINT_API_Type.UNLOCK_DEVICE.value
                val payload = CommonsUtils.byteArrayToWrapperList(challengeResponse)

                // Registered before sending so that a reply arriving before sendData returns still
                // finds its handler.
                m_asyncCallbacks[cmd] = { error, response ->
                    PrintLogger.logDebug(TAG, "Unlock Device Response")
                    m_asyncCallbacks.remove(cmd)

                    if (error != null) {
                        continuation.resume(error)
                    } else {
                        continuation.resume(null) // Success case
                    }
                }

                if (!sendData(cmd, payload)) {
                    continuation.resume(
                        BluIDSDKError(
                            type = BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR,
                            description = "Unable to transfer data to BLE"
                        )
                    )
                }
            }
        }
    }

    /**
     * Sends an empty GET_CHALLENGE request and resolves with either the parsed challenge or an
     * error, never both.
     */
    suspend fun getChallenge(): GetChallengeResponse {
        return suspendCoroutine { continuation ->
            var didRespond = false

            var data = ArrayList<Byte>()
            val cmd = BluPOINT_API_Type.GET_CHALLENGE.value
            m_asyncCallbacks[cmd] = { error, response ->
                PrintLogger.logDebug(TAG, "Get Challenge Response")
                m_asyncCallbacks.remove(cmd)

                if (error == null) {
                    if (response == null) {
                        if (!didRespond) {
                            didRespond = true
                            continuation.resume(GetChallengeResponse(error = BluIDSDKError(type = BluIDSDKErrorType.DEVICE_INVALID_RESPONSE), advance = null))
                        }
                    } else {
                        // Layout of the 56 bytes: 0-15 keyset UUID, 16 key index, 17-18 unread,
                        // 19-51 signature (33 bytes), 52-54 timeout (3 bytes), 55 unread.
                        if (response.size == 56) {
                            val keysetIDData = response.copyOfRange(0, 16)
                            val keyeySetID = CommonsUtils.parseUUID(keysetIDData)

                            val index = response[16]
                            val signature = response.copyOfRange(19, 52)
                            // Base64 without line breaks so the signature stays on a single line.
                            val encodedSignature = Base64.encodeToString(signature, Base64.NO_WRAP)
                            val timeout = CommonsUtils.littleEndianConversion(response.copyOfRange(52, 55))

                            if (!didRespond) {
                                didRespond = true
                                continuation.resume(GetChallengeResponse(error = null, advance = BluPOINTChallengeAdvance(signature = encodedSignature, index = index, keySetID = keyeySetID, timeout = timeout)))
                            }
                        } else {
                            if (!didRespond) {
                                didRespond = true
                                continuation.resume(GetChallengeResponse(error = BluIDSDKError(type = BluIDSDKErrorType.DEVICE_INVALID_RESPONSE), advance = null))
                            }
                        }
                    }
                } else {
                    didRespond = true
                    continuation.resume(GetChallengeResponse(error = error, advance = null))
                }
            }

            CoroutineScope(Dispatchers.IO).launch {
                if (!sendData(cmd, data)) {
                    if (!didRespond) {
                        didRespond = true
                        continuation.resume(GetChallengeResponse(error = BluIDSDKError(type = BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR, description = "Unable to transfer data to BLE"), advance = null))
                    }
                }
            }
        }
    }

    /**
     * Sends an empty GET_DEVICE_KEY request; an empty or missing reply counts as invalid.
     */
    suspend fun getDeviceKey(): GetDeviceKeyResponse {
        return suspendCoroutine { continuation ->
            val data = ArrayList<Byte>()
            val cmd = BluPOINT_API_Type.GET_DEVICE_KEY.value
            m_asyncCallbacks[cmd] = { error, response ->
                m_asyncCallbacks.remove(cmd)

                if (error == null) {
                    if(response != null && response.size > 0)
                        continuation.resume(
                            GetDeviceKeyResponse(error = null, dsn = Utility.toHexString(response).replace(" ", "").replace("0x", ""))
                        )
                    else
                        continuation.resume(
                            GetDeviceKeyResponse(
                                error = BluIDSDKError(type = BluIDSDKErrorType.DEVICE_INVALID_RESPONSE, description = "Invalid response from BLE"), dsn = null
                            )
                        )
                } else {
                    PrintLogger.logError(TAG, "Error: ${error}")
                    continuation.resume(
                        GetDeviceKeyResponse(
                            error = error,
                            dsn = null
                        )
                    )
                }
            }
            CoroutineScope(Dispatchers.IO).launch {
                if (!sendData(cmd, data)) {
                    continuation.resume(
                        GetDeviceKeyResponse(error = BluIDSDKError(type = BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR, description = "Unable to transfer data to BLE"), dsn = null)
                    )
                }
            }
        }
    }

 }
