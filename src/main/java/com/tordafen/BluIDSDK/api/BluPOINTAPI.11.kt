package com.tordafen.BluIDSDK.api

import com.tordafen.BluIDSDK.models.AdvertisementSettings
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluPOINT_API_Type
import com.tordafen.BluIDSDK.models.DeviceLEDState
import com.tordafen.BluIDSDK.models.Device_LED_Color
import com.tordafen.BluIDSDK.models.GetDeviceStateLedColorResponse
import com.tordafen.BluIDSDK.utils.PrintLogger
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each request registers a one-shot callback in m_asyncCallbacks under its API type, then sends on
 * an IO coroutine. The suspended call resumes from that callback or from a failed send.
 */
class BluPOINTAPI {

    /**
     * Updates advertising settings on BluPOINT
     *
     * @param advertiseType BluPOINT advertising type
     * @param advertiseData data appended after the advertising type
     *
     * @return An error object, if any error occurred, otherwise null
     */
    private suspend fun updateAdvertisingSettings(
        advertiseType: AdvertisementSettings,
        advertiseData: ArrayList<Byte>
    ): BluIDSDKError? = suspendCoroutine { continuation ->
        var payload = arrayListOf(advertiseType.value.toByte())
        // The advertising type byte comes first, then the data. For example, data [0x01, 0x02]
        // gives [type, 0x01, 0x02].
        payload.addAll(advertiseData)

        PrintLogger.logDebug("tap data : ", "" + advertiseData)
        PrintLogger.logDebug("payload data : ", "" + payload)

        val apiType = BluPOINT_API_Type.ADVERTISEMENT_SETTINGS.value

        // Registered before sending so that a fast reply finds its handler. The handler removes
        // itself, so only one reply is handled per request of this type.
        m_asyncCallbacks[apiType] = { error, data ->
            PrintLogger.logDebug("async Callback : ", "" + data)
            m_asyncCallbacks.remove(apiType)
            if (error == null) {
                continuation.resume(null)
            } else {
                PrintLogger.logError("error:", error.toString())
                continuation.resume(error)
            }
        }
        // Only a failed send resumes here. A successful send leaves the call suspended until the
        // device callback fires.
        CoroutineScope(Dispatchers.IO).launch {
            if (!sendData(apiType, payload)) {
                continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR))
            }
        }
    }

    /**
     * Sets led state LED colour on BluPOINT
     *
     * @param deviceState state of the device LED
     * @param ledColor    LED colour
     *
     * @return An error object, if any error occurred, otherwise null
     */
    suspend fun setDeviceStateLedColor(
        deviceState: DeviceLEDState,
        ledColor: Device_LED_Color
    ): BluIDSDKError? = suspendCoroutine { continuation ->
        val list = arrayListOf(
            deviceState.value.toByte(),
            ledColor.red,
            ledColor.green,
            ledColor.blue
        )
        // Payload is the state byte followed by red, green and blue.
        val apiType = BluPOINT_API_Type.SET_DEVICE_STATE_LED_COLOR.value

        m_asyncCallbacks[apiType] = { error, data ->
            m_asyncCallbacks.remove(apiType)
            if (error == null) {
                // With no error, a reply of any length other than 4 bytes is still reported as
                // DEVICE_INVALID_RESPONSE.
                if (data != null && data.count() == 4) {
                    continuation.resume(null)
                } else {
                    continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE))
                }
            } else {
                PrintLogger.logError(TAG, error.toString())
                continuation.resume(error)
            }
        }
        CoroutineScope(Dispatchers.IO).launch {
            if (!sendData(apiType, list)) {
                continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR))
            }
        }
    }

    /**
     * Gets led color of LED on BluPOINT
     *
     * @param deviceState state  of the device LED
     *
     * @return A response holding the LED colour, or an error object if any error occurred
     */

    suspend fun getDeviceStateLedColor(
        deviceState: DeviceLEDState
    ): GetDeviceStateLedColorResponse = suspendCoroutine { continuation ->
        PrintLogger.logDebug(TAG,"get device state colour api called")
        // The request carries only the state byte. The reply supplies the colour.
        val list = arrayListOf(deviceState.value.toByte())
        val apiType = BluPOINT_API_Type.GET_DEVICE_STATE_LED_COLOR.value

        m_asyncCallbacks[apiType] = { error, data ->
            m_asyncCallbacks.remove(apiType)
            if (error == null) {
                // Byte 0 of the 4-byte reply is not used. Bytes 1 to 3 become the colour.
                if (data != null && data.count() == 4) {
                    PrintLogger.logDebug(TAG,GetDeviceStateLedColorResponse(
                        null,
                        Device_LED_Color(data[1], data[2], data[3])
                    ).toString())
                    continuation.resume(
                        GetDeviceStateLedColorResponse(
                            null,
                            Device_LED_Color(data[1], data[2], data[3])
                        )
                    )
                } else {
                    continuation.resume(
                        GetDeviceStateLedColorResponse(
                            BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE),
                            null
                        )
                    )
                }
            } else {
                PrintLogger.logError("error:", error.toString())
                continuation.resume(GetDeviceStateLedColorResponse(error, null))
            }
        }
        CoroutineScope(Dispatchers.IO).launch {
            if (!sendData(apiType, list)) {
                continuation.resume(
                    GetDeviceStateLedColorResponse(
                        BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR),
                        null
                    )
                )
            }
        }
    }

    /**
     * Factory reset BluPOINT
     *
     * @return An error object, if any error occurred, otherwise null
     */
    suspend fun factoryReset(): BluIDSDKError? = suspendCoroutine { continuation ->
        val list = arrayListOf<Byte>()
        // The payload is empty, so the API type alone identifies the command.
        val apiType = BluPOINT_API_Type.FACTORY_RESET.value

        m_asyncCallbacks[apiType] = { error, data ->
            m_asyncCallbacks.remove(apiType)
            if (error == null) {
                continuation.resume(null)
            } else {
                PrintLogger.logError("error : ",error.toString())
                continuation.resume(error)
            }
        }
        CoroutineScope(Dispatchers.IO).launch {
            if (!sendData(apiType, list)) {
                continuation.resume(
                    BluIDSDKError(
                        BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR,
                        "Unable to transfer data to BLE"
                    )
                )
            }
        }
    }

}
