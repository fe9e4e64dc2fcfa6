package com.tordafen.BluIDSDK.api

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluPOINT_API_Type
import com.tordafen.BluIDSDK.models.DeviceMode
import com.tordafen.BluIDSDK.models.RebootResponse
import com.tordafen.BluIDSDK.models.SetStrengthResponse
import com.tordafen.BluIDSDK.utils.PrintLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class BluPOINTAPI {

    private val deviceMode: DeviceMode
    private val TAG: String

    // get current state of device
    val deviceState: DeviceMode
            get() = deviceMode

    // reboots the device, optionally after the given number of seconds
    suspend fun reboot(afterSeconds: Int?): RebootResponse = suspendCoroutine { c ->
        var data = arrayListOf<Byte>()
        // Both the response callback and the send-failure path can resume c; resuming a
        // continuation twice throws, so the first to finish sets this flag.
        var didReturn = false

        if (afterSeconds != null && afterSeconds > 0) {
            // Only the low 8 bits are sent, so 300 seconds goes out as 44. A null, zero or
            // negative value sends an empty payload.
            data = arrayListOf(afterSeconds.toByte())
        }

        // set a callback so we can read the response from the machine
        m_asyncCallbacks[-1] = { de, value ->
            m_asyncCallbacks.remove(-1)

            if (!didReturn) {
                didReturn = true
                // Any response payload is dropped; only the error, if any, is reported.
                c.resume(RebootResponse(de, null))
            }
        }

        CoroutineScope(Dispatchers.IO).launch {
            // send the command to the machine
            val sendSuccess = sendData(-1, data)

            if (!sendSuccess) {
                if (!didReturn) {
                    didReturn = true
                    c.resume(
                        RebootResponse(BluIDSDKError(
                            BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR, "Unable to transfer data to BLE"), null))
                }
            }
        }
    }

    // sets the device's bootloader to non-encrypted
    suspend fun setBootloaderNonEncrypted(): BluIDSDKError? = suspendCoroutine { c ->
        val data = arrayListOf<Byte>(1)
        val key = BluPOINT_API_Type.SET_BOOTLOADER_NON_ENCRYPTED.getValue()

        m_asyncCallbacks[key] = { de, _ ->
            m_asyncCallbacks.remove(key)
            c.resume(de)
        }

        CoroutineScope(Dispatchers.IO).launch {
            // send the command to the machine
            val sendSuccess = sendData(key, data)

            if (!sendSuccess) {
                c.resume(BluIDSDKError(
                    BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR,
                    "Unable to transfer data to BLE"))
            }
        }
    }

    /**
     * The strength is cut to one byte, so 200 is sent as 0xC8.
     */
    suspend fun setBLEPower(strength: Int): SetStrengthResponse = suspendCoroutine { c ->
        val data = arrayListOf<Byte>(strength.toByte())
        val key = BluPOINT_API_Type.SET_BLE_POWER_NON_ENCRYPTED.getValue()


        // The callback removes itself before resuming, so a later response with this key does not
        // reach it.
        m_asyncCallbacks[key] = {de, value ->
            m_asyncCallbacks.remove(key)

            if (de == null) {
                if (value != null && value.isNotEmpty()) {
                    // The first byte is read back signed, so 0xC8 returns -56, not 200.
                    c.resume(SetStrengthResponse(null, value[0].toInt()))
                } else {
                    c.resume(SetStrengthResponse(BluIDSDKError(
                        BluIDSDKErrorType.DEVICE_INVALID_RESPONSE, "Invalid Response"), null))
                }
            } else {
                PrintLogger.logError(TAG, "Error: $de")
                c.resume(SetStrengthResponse(de, null))
            }
        }

        CoroutineScope(Dispatchers.IO).launch {
            // send the command to the machine
            val sendSuccess = sendData(key, data)

            if (!sendSuccess) {
                c.resume(SetStrengthResponse(BluIDSDKError(
                    BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR,
                    "Unable to transfer data to BLE"), null))
            }
        }
    }
}
