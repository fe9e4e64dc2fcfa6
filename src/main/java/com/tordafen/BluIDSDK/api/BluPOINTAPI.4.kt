package com.tordafen.BluIDSDK.api

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluPOINT_API_Type
import com.tordafen.BluIDSDK.models.SwitchToUpdateModeResponse
import com.tordafen.BluIDSDK.utils.CommonsUtils
import com.tordafen.BluIDSDK.utils.PrintLogger
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Sends requests to the device and waits for its replies. Each request puts a reply handler in
 * m_asyncCallbacks under its API type, so only one request per type can be pending; a second put
 * replaces the first handler.
 */
class BluPOINTAPI {

    private val TAG = this::class.java.simpleName

    // Pending device responses, keyed by API type; each entry removes itself when called
    var m_asyncCallbacks: HashMap<Byte, ((BluIDSDKError?, ByteArray?) -> Unit)> =
        HashMap()

    /**
     * Receives timing lines in milliseconds, such as "getDeviceCCMKey: 42", each ending in a
     * newline.
     */
    var m_transferLogCB: ((String) -> Unit)? = null

    /**
     * Message is [key_index:1][token]. Only the low byte of keyIndex is sent, so 256 goes out as
     * 0.
     */
    suspend fun switchToUpdateMode(keyIndex: Int, token: ByteArray): SwitchToUpdateModeResponse {
        return suspendCoroutine { c ->
            var message = byteArrayOf(keyIndex.toByte())
            message += token
            var uuid = BluPOINT_API_Type.SWITCH_TO_UPDATE_MODE.value

            // The handler is registered before sending so that a fast reply still finds it.
            m_asyncCallbacks.put(uuid) { error, updateMode ->
                m_asyncCallbacks.remove(uuid)
                if (error == null) {
                    updateMode?.let { um ->
                        if (um.isNotEmpty()) {
                            c.resume(SwitchToUpdateModeResponse(null, um))
                        }
                    }
                } else {
                    PrintLogger.logError(TAG, "Error: $error")
                    c.resume(SwitchToUpdateModeResponse(error, null))
                }
            }

            CoroutineScope(Dispatchers.IO).launch {
                val arrayMessage: ArrayList<Byte> =
                    CommonsUtils.byteArrayToWrapperList(message)
                val ret = sendData(uuid, arrayMessage)
                // A send failure resumes here. A successful send resumes only from the reply
                // handler.
                if (!ret) {
                    c.resume(
                        SwitchToUpdateModeResponse(
                            BluIDSDKError(
                                BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR, "Unable to transfer data to BLE"
                            ), null
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns null when uuidToBytes gives null for keysetID. With 10 bytes of credentials the
     * packet is 16 + 1 + 2 + 10 = 29 bytes. Only the low byte of keyIndex is kept.
     */
    private fun packCredentials(keysetID: String, keyIndex: Int, credentials: ByteArray): ByteArray? {
        // packet format
        // [credentials_set_id_uuid:16] [key_index:1] [reserved:2] [credential]
        var packet = byteArrayOf()
        var keysetIDBytes = CommonsUtils.uuidToBytes(keysetID)
        if (keysetIDBytes == null) {
            return null
        }
        packet += keysetIDBytes
        packet += byteArrayOf(keyIndex.toByte(), 0, 0)
        packet += credentials
        return packet
    }

    /**
     * Packs the credentials, fetches the device CCM key, encrypts with the cloud key followed by
     * the device key, then sends.
     */
    suspend fun transferCredentialsCCM(keySetID: String, keyIndex: Int, ccmCloudKey: ByteArray, credentials: ByteArray): BluIDSDKError? {
        return suspendCoroutine { c ->

            var accessTime = System.currentTimeMillis()
            var packet = packCredentials(keySetID, keyIndex, credentials)
            if (packet == null) {
                var error = BluIDSDKError(BluIDSDKErrorType.INVALID_INPUT, "Unable to transfer data to BLE")
                c.resume(error)
                return@suspendCoroutine
            }
            m_transferLogCB?.invoke("packCredentials: ${System.currentTimeMillis() - accessTime}\n")

            accessTime = System.currentTimeMillis()
            // getDeviceCCMKey suspends, so this work runs in its own coroutine.
            CoroutineScope(Dispatchers.Default).launch {
                var deviceCCMKeyResponse = getDeviceCCMKey()
                m_transferLogCB?.invoke("getDeviceCCMKey: ${System.currentTimeMillis() - accessTime}\n")
                deviceCCMKeyResponse.error?.let {
                    c.resume(it)
                    return@launch
                }
                if (deviceCCMKeyResponse.data == null) {
                    var error = BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE)
                    c.resume(error)
                    return@launch
                }
                // Key order is ccmCloudKey first, then the device key.
                val key = ccmCloudKey + deviceCCMKeyResponse.data

                accessTime = System.currentTimeMillis()
                val encryptedPacket = CommonsUtils.encryptCCMCredentials(key, packet)
                m_transferLogCB?.invoke("encryptCCMCredentials: ${System.currentTimeMillis() - accessTime}\n")
                if (encryptedPacket == null) {
                    c.resume(BluIDSDKError(BluIDSDKErrorType.INVALID_INPUT))
                    return@launch
                }

                val uuid = BluPOINT_API_Type.TRANSFER_CREDENTIALS_CCM.value

                // Registered only after encryption succeeds, so the early error returns leave no
                // handler behind.
                m_asyncCallbacks.put(uuid) { error, _ ->
                    m_transferLogCB?.invoke("transferCredentialsCCM: ${System.currentTimeMillis() - accessTime}\n")
                    m_asyncCallbacks.remove(uuid)
                    if (error == null) {
                        c.resume(null)
                    } else {
                        PrintLogger.logError(TAG, "Error: $error")
                        c.resume(error)
                    }
                }
                // Reset so the transferCredentialsCCM timing covers only the time from send to
                // reply.
                accessTime = System.currentTimeMillis()

                CoroutineScope(Dispatchers.IO).launch {
                    val arrayMessage: ArrayList<Byte> =
                        CommonsUtils.byteArrayToWrapperList(encryptedPacket)
                    val ret = sendData(uuid, arrayMessage)
                    if (!ret) {
                        c.resume(
                            BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR, "Unable to transfer data to BLE"
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Same packet as the CCM path, sent unencrypted.
     */
    suspend fun transferCredentials(keysetID: String, keyIndex: Int, credentials: ByteArray): BluIDSDKError? {
        return suspendCoroutine { c ->
            var packet = packCredentials(keysetID, keyIndex, credentials)
            if (packet == null) {
                var error = BluIDSDKError(BluIDSDKErrorType.INVALID_INPUT, "Unable to transfer data to BLE")
                c.resume(error)
                return@suspendCoroutine
            }
            var uuid = BluPOINT_API_Type.TRANSFER_CREDENTIALS.value

            m_asyncCallbacks.put(uuid) { error, _ ->
                m_asyncCallbacks.remove(uuid)
                if (error == null) {
                    c.resume(null)
                } else {
                    PrintLogger.logError(TAG, "Error: $error")
                    c.resume(error)
                }
            }

            CoroutineScope(Dispatchers.IO).launch {
                val arrayMessage: ArrayList<Byte> =
                    CommonsUtils.byteArrayToWrapperList(packet)
                val ret = sendData(uuid, arrayMessage)
                if (!ret) {
                    c.resume(
                        BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR, "Unable to transfer data to BLE"
                        )
                    )
                }
            }
        }
    }

}
