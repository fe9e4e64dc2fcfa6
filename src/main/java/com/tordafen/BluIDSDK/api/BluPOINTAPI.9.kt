package com.tordafen.BluIDSDK.api

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluPOINT_API_Type
import com.tordafen.BluIDSDK.models.GetKeySetIDResponse
import com.tordafen.BluIDSDK.models.SetBlePowerEncryptedResponse
import com.tordafen.BluIDSDK.utils.CommonsUtils
import com.tordafen.BluIDSDK.utils.PrintLogger

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each request registers a reply callback in m_asyncCallbacks keyed by its API type, sends on the
 * IO dispatcher, and suspends until that callback or a failed send resumes it.
 */
public class BluPOINTAPI {

    /**
     * setBlePowerEncrypted sends the POWER_ENCRYPTION command with the given payload.
     * @param strength payload sent to the device
     * @return response holding an error or the success flag
     */
    public suspend fun setBlePowerEncrypted(strength: ArrayList<Byte>): SetBlePowerEncryptedResponse {
        // The map holds one callback per API type, so a second call of this type replaces the
        // first call's callback.
        val apiType = BluPOINT_API_Type.POWER_ENCRYPTION.value
        return suspendCoroutine { continuation ->
            m_asyncCallbacks[apiType] = { error, bytes ->
                m_asyncCallbacks.remove(apiType)
                if (error == null) {
                    // A null reply without an error leaves the call waiting
                    if (bytes != null) {
                        // Any non-empty reply counts as success, and its contents are not checked.
                        // An empty reply gives DEVICE_INVALID_RESPONSE.
                        if (bytes.size > 0) {
                            print(bytes)
                            continuation.resume(SetBlePowerEncryptedResponse(null, true))
                        } else {
                            continuation.resume(SetBlePowerEncryptedResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE), false))
                        }
                    }
                } else {
                    PrintLogger.logError("error :", error.toString())
                    continuation.resume(SetBlePowerEncryptedResponse(error, false))
                }
            }
            // The callback is registered before sending, so a reply that arrives while sendData
            // runs still finds it.
            CoroutineScope(Dispatchers.IO).launch {
                val success = sendData(apiType, strength)
                // A false result from sendData becomes DEVICE_COMMUNICATION_ERROR.
                if (!success) {
                    continuation.resume(SetBlePowerEncryptedResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR), false))
                }
            }
        }
    }

    /**
     * setname sets the device name.
     * @param name Max character support - 8
     * @return null on success, otherwise the error
     */
    public suspend fun setname(name: String) : BluIDSDKError? {
        // The name must be 1 to 8 characters long.
        return suspendCoroutine { continuation ->
            if (name.isEmpty() || name.length >= 9) {
                continuation.resume(BluIDSDKError(BluIDSDKErrorType.INVALID_INPUT))
                // Bad input returns here, before any callback is registered or anything is sent.
                return@suspendCoroutine
            }
            // The length check counts characters, not bytes. "abc" gives 3 bytes, but a non-ASCII
            // character encodes to more than one byte.
            val nameByteArray = name.toByteArray(Charsets.UTF_8)
            val args = CommonsUtils.byteArrayToWrapperList(nameByteArray)
            val apiType = BluPOINT_API_Type.SET_NAME.value
            m_asyncCallbacks[apiType] = { error, _ ->
                m_asyncCallbacks.remove(apiType)
                if (error == null) {
                    continuation.resume(null)
                } else {
                    PrintLogger.logError("error :", error.toString())
                    continuation.resume(error)
                }
            }
            CoroutineScope(Dispatchers.IO).launch {
                val success = sendData(apiType, args)
                if (!success) {
                    continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR))
                }
            }
        }
    }

    /**
     * setMAC sets the device MAC id.
     * @param mac - exactly 12 hex characters, e.g. 112233445566
     * @return null on success, otherwise the error
     */
    public suspend fun setMAC(mac: String): BluIDSDKError? {
        // The MAC must be exactly 12 characters, with no separators.
        return suspendCoroutine { continuation ->
            if (mac.isEmpty() || mac.length != 12) {
                continuation.resume(BluIDSDKError(BluIDSDKErrorType.INVALID_INPUT))
                return@suspendCoroutine
            }
            // The result of the format check is not used
            CommonsUtils.isMACFormat(mac)
            // Two hex characters make one byte, so "112233445566" gives 6 bytes, 0x11 to 0x66.
            val mac = CommonsUtils.decodeHex(mac)
            val args = CommonsUtils.byteArrayToWrapperList(mac)
            val apiType = BluPOINT_API_Type.SET_MAC.value
            m_asyncCallbacks[apiType] = { error, _ ->
                m_asyncCallbacks.remove(apiType)
                if (error == null) {
                    continuation.resume(null)
                } else {
                    PrintLogger.logError("error :", error.toString())
                    continuation.resume(error)
                }
            }
            CoroutineScope(Dispatchers.IO).launch {
                val success = sendData(apiType, args)
                if (!success) {
                    continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR))
                }
            }
        }
    }

    /**
     * getKeySetID - gets the key set id associated with this device.
     * @return key set id as a UUID string without dashes
     */
    public suspend fun getKeySetID(): GetKeySetIDResponse {
        return suspendCoroutine { continuation ->
            val args = arrayListOf<Byte>()
            // Register callback
                val apiType = BluPOINT_API_Type.KEY_SET_ID.value
                // The callback removes itself before resuming, which frees the slot for the next
                // request of this type.
                m_asyncCallbacks[apiType] = { error, bytes ->
                 m_asyncCallbacks.remove(apiType)
                    if (error == null) {
                        if (bytes == null) {
                             continuation.resume(GetKeySetIDResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE), null))
                            } else {
                        // A parse failure does not propagate. It becomes DEVICE_INVALID_RESPONSE
                        // carrying the exception message.
                        try {
                            // Removing the dashes turns a 36-character 8-4-4-4-12 UUID into 32 hex
                            // characters.
                            val keySetID = CommonsUtils.parseUUID(bytes).replace("-", "")
                            continuation.resume(GetKeySetIDResponse(null, keySetID))
                        } catch (t: Throwable) {
                            continuation.resume(
                                GetKeySetIDResponse(BluIDSDKError(
                                    BluIDSDKErrorType.DEVICE_INVALID_RESPONSE,
                                    t.message),
                                    null)
                            )
                        }
                            }
                    } else {
                        PrintLogger.logError("error:", error.toString())
                        continuation.resume(GetKeySetIDResponse(error, null))
                    }
                }
                CoroutineScope(Dispatchers.IO).launch {
                    val success = sendData(apiType, args)
                    if (!success) {
                        continuation.resume(GetKeySetIDResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR), null))
                    }
                }
        }
    }


}
