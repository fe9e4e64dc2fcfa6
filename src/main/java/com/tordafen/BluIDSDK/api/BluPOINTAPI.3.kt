package com.tordafen.BluIDSDK.api

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluPOINT_API_Type
import com.tordafen.BluIDSDK.models.GetStrengthResponse
import com.tordafen.BluIDSDK.utils.CommonsUtils
import com.tordafen.BluIDSDK.utils.PrintLogger
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Holds the device commands that send a request over BLE and suspend until the reply
// arrives or the send fails.
class BluPOINTAPI {

    /**
     * Internal tag for logging
     */
    internal val TAG: String

    /**
     * Request the strength value from the device
     * @return [GetStrengthResponse] containing the strength reported by the device
     */
    suspend fun getStrength(): GetStrengthResponse {
        return suspendCoroutine { continuation ->
            val apiType = BluPOINT_API_Type.GET_STRENGTH.value
            // The request carries no payload. The command type alone selects it.
            val payload = ArrayList<Byte>()

            // Registered before the send is launched, so a reply that arrives quickly already
            // finds its handler. Each handler removes itself, so only one reply per request type
            // is handled, and a second call of the same type replaces the pending handler.
            m_asyncCallbacks[apiType] = { error, data ->
                m_asyncCallbacks.remove(apiType)
                if (error == null) {
                    // A missing or empty reply is reported as DEVICE_INVALID_RESPONSE instead of
                    // being converted to a strength.
                    if (data != null && data.isNotEmpty()) {
                        PrintLogger.logError(TAG, "Data: $data")
                        val strength =
                            CommonsUtils.byteArrayToInt(data)
                        continuation.resume(
                            GetStrengthResponse(error = null, strength = strength)
                        )
                    } else {
                        continuation.resume(
                            GetStrengthResponse(
                                error = BluIDSDKError(
                                    type = BluIDSDKErrorType.DEVICE_INVALID_RESPONSE,
                                    message = "Unable to transfer data from BLE"
                                ),
                                strength = null
                            )
                        )
                    }
                } else {
                    PrintLogger.logError(TAG, "Error: $error")
                    // The device error is passed through unchanged. The buzzer commands instead
                    // log it and return a generic communication error.
                    continuation.resume(GetStrengthResponse(error = error, strength = null))
                }
            }

            // The send runs in a new scope on the IO dispatcher that is not tied to the caller's
            // coroutine, so cancelling the caller does not stop the send.
            CoroutineScope(Dispatchers.IO).launch {
                val success = sendData(apiType, payload)
                // On success nothing resumes here. The registered handler resumes when the reply
                // arrives.
                if (!success) {
                    continuation.resume(
                        GetStrengthResponse(
                            error = BluIDSDKError(
                                type = BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR,
                                message = "Unable to transfer data to BLE"
                            ), strength = null
                        )
                    )
                }
            }
        }
    }

    /**
     * Blink the LED on the device
     * @return [BluIDSDKError] if an error occurred
     */
    suspend fun blinkLED(timeInSeconds: Int?): BluIDSDKError? {
        return suspendCoroutine { continuation ->
            val apiType = BluPOINT_API_Type.BLINK_LED.value
            val payload = ArrayList<Byte>()
            // Resuming a continuation twice throws, so this flag lets the reply handler resume at
            // most once.
            var didRespond = false
            // Null, zero or negative durations send an empty payload. toByte keeps only the low
            // eight bits, so 300 is sent as 44 and 200 as -56.
            if (timeInSeconds != null && timeInSeconds > 0) {
                payload.add(timeInSeconds.toByte())
            }
            m_asyncCallbacks[apiType] = { error, _ ->
                m_asyncCallbacks.remove(apiType)
                if (error == null) {
                    if (!didRespond) {
                        didRespond = true
                        continuation.resume(null)
                    }
                } else {
                    if (!didRespond) {
                        didRespond = true
                        continuation.resume(
                            BluIDSDKError(
                                type = BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR,
                                message = "Unable to transfer data to BLE"
                            )
                        )
                    }
                }
            }
            CoroutineScope(Dispatchers.IO).launch {
                val success = sendData(apiType, payload)
                if (!success) {
                    continuation.resume(
                        BluIDSDKError(
                            type = BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR,
                            message = "Unable to transfer data to BLE"
                        )
                    )
                }
            }
        }
    }

    /**
     * Power on the buzzer for a certain amount of time
     * @param onForSeconds The amount of time to keep the buzzer on for. Default is 2 seconds.
     * @return [BluIDSDKError] if an error occurred
     */
    suspend fun powerOnBuzzer(onForSeconds: Int? = null): BluIDSDKError? {
        return suspendCoroutine { continuation ->
            val apiType = BluPOINT_API_Type.POWER_ON_BUZZER.value
            val payload = ArrayList<Byte>()
            // Null selects the two-second default, while zero or negative sends an empty payload.
            // Larger values wrap as with toByte, e.g. 258 becomes 2.
            if (onForSeconds != null) {
                if (onForSeconds > 0) {
                    payload.add(onForSeconds.toByte())
                }
            } else {
                payload.add(2.toByte())
            }
            m_asyncCallbacks[apiType] = { error, _ ->
                m_asyncCallbacks.remove(apiType)
                if (error == null) {
                    continuation.resume(null)
                } else {
                    PrintLogger.logError(TAG, "Error: $error")
                    // Whatever the device reported, the caller gets DEVICE_COMMUNICATION_ERROR.
                    // The original error is only logged.
                    continuation.resume(
                        BluIDSDKError(
                            type = BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR,
                            message = "Unable to transfer data to BLE"
                        )
                    )
                }
            }
            CoroutineScope(Dispatchers.IO).launch {
                val success = sendData(apiType, payload)
                if (!success) {
                    continuation.resume(
                        BluIDSDKError(
                            type = BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR,
                            message = "Unable to transfer data to BLE"
                        )
                    )
                }
            }
        }
    }

    /**
     * Power off the buzzer
     * @return [BluIDSDKError] if an error occurred
     */
    suspend fun powerOffBuzzer(): BluIDSDKError? {
        return suspendCoroutine { continuation ->
            val apiType = BluPOINT_API_Type.POWER_OFF_BUZZER.value
            val payload = ArrayList<Byte>()
            m_asyncCallbacks[apiType] = { error, _ ->
                m_asyncCallbacks.remove(apiType)
                if (error == null) {
                    continuation.resume(null)
                } else {
                    PrintLogger.logError(TAG, "Error: $error")
                    // As with powering on, the device error is logged and replaced by
                    // DEVICE_COMMUNICATION_ERROR.
                    continuation.resume(
                        BluIDSDKError(
                            type = BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR,
                            message = "Unable to transfer data to BLE"
                        )
                    )
                }
            }
            CoroutineScope(Dispatchers.IO).launch {
                val success = sendData(apiType, payload)
                if (!success) {
                    continuation.resume(
                        BluIDSDKError(
                            type = BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR,
                            message = "Unable to transfer data to BLE"
                        )
                    )
                }
            }
        }
    }
}
