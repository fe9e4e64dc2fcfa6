package com.tordafen.BluIDSDK.api

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluPOINT_API_Type
import com.tordafen.BluIDSDK.models.GetDeviceCCMKeyResponse
import com.tordafen.BluIDSDK.models.TransferCredentialsNoEncryptedResponse
import com.tordafen.BluIDSDK.utils.CommonsUtils
import com.tordafen.BluIDSDK.utils.PrintLogger
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// BLE request functions: each registers a callback for its API type, sends the command
// on the IO dispatcher and suspends until the device replies or sending fails.
class BluPOINTAPI (blePointClient: BluPOINTClient) {

    internal val TAG = this::class.java.simpleName
    suspend fun transferCredentialsNonEncrypted(
        keysetID: String,
        keyIndex: Int,
        credentials: ByteArray
    ): TransferCredentialsNoEncryptedResponse {
        return suspendCoroutine { continuation ->
            val keysetIDByteArray: ByteArray? = CommonsUtils.uuidToBytes(keysetID)
            // A keyset ID that does not parse as a UUID resumes with INVALID_INPUT without
            // contacting the device.
            if (keysetIDByteArray == null) {
                val error = BluIDSDKError(BluIDSDKErrorType.INVALID_INPUT, "Unable to transfer data to BLE")
                continuation.resume(
                    TransferCredentialsNoEncryptedResponse(
                        error,
                        false
                    )
                )
                // Returning here skips both the callback registration and the send.
                return@suspendCoroutine
            }
            // Only the keyset ID bytes are sent as the payload
            val dataArray = keysetIDByteArray
            val apiType = BluPOINT_API_Type.TRANSFER_CREDENTIALS_NON_ENCRYPT.value
            // Register the callback before sending so that a fast reply is not missed. Only one
            // request per API type can be pending, because a second call replaces the earlier
            // callback.
            m_asyncCallbacks[apiType] = { error: BluIDSDKError?, data: ByteArray? ->
                m_asyncCallbacks.remove(apiType)
                if (error != null) {
                    PrintLogger.logError(TAG, "Error: ${error}");
                    continuation.resume(
                        TransferCredentialsNoEncryptedResponse(
                            error,
                            false
                        )
                    )
                } else {
                    continuation.resume(
                        TransferCredentialsNoEncryptedResponse(
                            null,
                            true
                        )
                    )
                }
            }
            // The send runs on the IO dispatcher, while the caller stays suspended until the
            // callback or a failed send resumes it.
            CoroutineScope(Dispatchers.IO).launch {
                val ok = sendData(apiType, CommonsUtils.byteArrayToWrapperList(dataArray as ByteArray))
                if (!ok) {
                    val error =
                        BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR, "Unable to transfer data to BLE")
                    continuation.resume(TransferCredentialsNoEncryptedResponse(error, false))
                }
            }
        }
    }
    /**
     * The request carries no arguments, and the reply bytes are returned unchanged as the key.
     */
    private suspend fun getDeviceCCMKey(): GetDeviceCCMKeyResponse {
        return suspendCoroutine { continuation ->
            val args = arrayListOf<Byte>()
            val apiType = BluPOINT_API_Type.GET_CCM_KEY.value
            m_asyncCallbacks[apiType] = { error: BluIDSDKError?, data: ByteArray? ->
                m_asyncCallbacks.remove(apiType)
                if (error != null) {
                    continuation.resume(GetDeviceCCMKeyResponse(error, null))
                } else if (data == null || data.isEmpty()) {
                    // An empty or missing reply counts as DEVICE_INVALID_RESPONSE and not as an
                    // empty key.
                    continuation.resume(GetDeviceCCMKeyResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE), null))
                } else {
                    continuation.resume(GetDeviceCCMKeyResponse(null, data))
                }
            }
            CoroutineScope(Dispatchers.IO).launch {
                val ok = sendData(apiType, args)
                if (!ok) {
                    val error =
                        BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR, "Unable to transfer data to BLE")
                    continuation.resume(GetDeviceCCMKeyResponse(error, null))
                }
            }
        }
    }
    /**
     * The payload is keyIndex as a single byte followed by signalStrength. toByte keeps only the
     * low 8 bits, so 300 is sent as 44. The result is null on success.
     */
    suspend fun setBLEPower (keyIndex:Int, signalStrength: ByteArray):BluIDSDKError? {
        return suspendCoroutine { continuation ->
            val args = byteArrayOf(keyIndex.toByte()) + signalStrength
            val apiType = BluPOINT_API_Type.SET_BLE_POWER.value
            m_asyncCallbacks[apiType] = { error: BluIDSDKError?, data: ByteArray? ->
                m_asyncCallbacks.remove(apiType)
                if (error == null) {
                    continuation.resume(null)
                } else {
                    PrintLogger.logError(TAG, "Error: ${error}");
                    continuation.resume(error)
                }
            }
            CoroutineScope(Dispatchers.IO).launch {
                val ok = sendData(
                    apiType,
                    CommonsUtils.byteArrayToWrapperList(args)
                )
                if (!ok) {
                    val error =
                        BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR, "Unable to transfer data to BLE")
                    continuation.resume(error)
                }
            }
        }
    }

}
