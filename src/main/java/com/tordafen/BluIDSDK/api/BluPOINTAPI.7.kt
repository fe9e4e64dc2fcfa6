package com.tordafen.BluIDSDK.api

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluPOINT_API_Type
import com.tordafen.BluIDSDK.models.DeviceNameResponse
import com.tordafen.BluIDSDK.models.GetDeviceMacResponse
import com.tordafen.BluIDSDK.models.GetFirmwareVersionOfDeviceResponse
import com.tordafen.BluIDSDK.utils.PrintLogger
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Sends single-command requests to a device and turns each reply into a response object. Every
 * method returns its result through a response that carries either an error or a value, never
 * both.
 */
class BluPOINTAPI {
   val TAG: String
    suspend fun getFirmwareVersionOfDevice(): GetFirmwareVersionOfDeviceResponse {

        // The caller stays suspended until the callback or a failed send resumes it. A
        // continuation may be resumed only once.
        return suspendCoroutine { coroutine ->

            val params = arrayListOf<Byte>()

            run {
                val indentifier = BluPOINT_API_Type.GET_FIRMWARE_VERION.value

                // The callback is registered before the request is sent, so a reply that arrives
                // quickly still finds its handler.
                m_asyncCallbacks.put(indentifier, { error, data ->
                    m_asyncCallbacks.remove(indentifier)

                    if (error == null) {
                        // A reply with no error but empty or null data counts as an invalid
                        // response, not as an empty version.
                        if (data != null && data.isNotEmpty()) {

                            // The firmware version is read as US-ASCII, one character per byte.
                            val version = String(data, Charsets.US_ASCII)

                            coroutine.resume(
                                GetFirmwareVersionOfDeviceResponse(
                                    null,
                                    version
                                )
                            )

                        } else {

                            val err = BluIDSDKError(
                                BluIDSDKErrorType.DEVICE_INVALID_RESPONSE,
                                "Invalid Input"
                            )

                            coroutine.resume(
                                GetFirmwareVersionOfDeviceResponse(
                                    err,
                                    null
                                )
                            )
                        }

                    } else {

                        // The device error is logged and passed to the caller unchanged.
                        PrintLogger.logError(TAG,"Error: ${error}")

                        coroutine.resume(
                            GetFirmwareVersionOfDeviceResponse(
                                error,
                                null
                            )
                        )

                    }

                })

                // The suspendCoroutine block cannot suspend itself, so the send runs in its own
                // coroutine on the IO dispatcher. A successful send resumes nothing here; the
                // reply comes through the registered callback.
                CoroutineScope(Dispatchers.IO).launch {
                    val didSend = sendData(indentifier, params)

                    // A failed send resumes at once with a communication error instead of waiting
                    // for a reply that will not come.
                    if (!didSend) {
                        coroutine.resume(
                            GetFirmwareVersionOfDeviceResponse(
                                BluIDSDKError(
                                    BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR,
                                    "Unable to transfer data to BLE"
                                ), null
                            ))
                    }
                }
            }
        }
    }


    /**
     * Same request and reply flow as getFirmwareVersionOfDevice, but the name is decoded as UTF-8.
     */
    suspend fun getDeviceName(): DeviceNameResponse {
        return suspendCoroutine { coroutine ->
            val param = arrayListOf<Byte>()

            run {
                val indentifier = BluPOINT_API_Type.DEVICE_NAME.value

                m_asyncCallbacks.put(indentifier, { error, data ->
                    m_asyncCallbacks.remove(indentifier)

                    when (error) {
                        null -> when (data) {
                            null ->

                                coroutine.resume(
                                    DeviceNameResponse(
                                        BluIDSDKError(
                                            BluIDSDKErrorType.DEVICE_INVALID_RESPONSE
                                        ), null
                                    )
                                )
                            else ->

                                if (data.isNotEmpty()) {
                                    print(data)
                                    coroutine.resume(
                                        DeviceNameResponse(
                                            null,
                                            String(data, Charsets.UTF_8)
                                        )
                                    )

                                } else {
                                    coroutine.resume(
                                        DeviceNameResponse(
                                            BluIDSDKError(
                                                BluIDSDKErrorType.DEVICE_INVALID_RESPONSE
                                            ), null
                                        )
                                    )

                                }

                        }
                        else ->
                        {
                            PrintLogger.logError("error :" , "${error}")
                            coroutine.resume(
                            DeviceNameResponse(
                                error, null
                            )
                        )
                        }
                    }
                })

                CoroutineScope(Dispatchers.IO).launch {
                    val didSend = sendData(indentifier, param)
                    if (!didSend) {
                        coroutine.resume(
                            DeviceNameResponse(
                                BluIDSDKError(
                                    BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR
                                ), null
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Every path shown resumes with a non-null response, even though the return type allows null.
     */
    suspend fun getDeviceMAC(): GetDeviceMacResponse? {
        return suspendCoroutine { coroutine ->
            val param = arrayListOf<Byte>()

            run {
                val indentifier = BluPOINT_API_Type.DEVICE_MAC.value

                m_asyncCallbacks.put(indentifier, { error, data ->
                    m_asyncCallbacks.remove(indentifier)

                    when (error) {
                        null -> when (data) {
                            null ->

                                coroutine.resume(
                                    GetDeviceMacResponse(
                                        BluIDSDKError(
                                            BluIDSDKErrorType.DEVICE_INVALID_RESPONSE
                                        ), null
                                    )
                                )
                            else ->

                                if (data.isNotEmpty()) {

                                    // Each byte becomes two uppercase hex digits, joined by
                                    // colons. A negative byte is formatted as its unsigned value.
                                    // For example, bytes 0x0A, 0x1B, -1 give "0A:1B:FF".
                                    val tempStr = data.joinToString(
                                        separator = ":",
                                        transform = { "%02X".format(it) }
                                    )

                                    coroutine.resume(
                                        GetDeviceMacResponse(
                                            null,
                                            tempStr
                                        )
                                    )

                                } else {
                                    coroutine.resume(
                                        GetDeviceMacResponse(
                                            BluIDSDKError(
                                                BluIDSDKErrorType.DEVICE_INVALID_RESPONSE
                                            ), null
                                        )
                                    )

                                }

                        }
                        else -> {
                            PrintLogger.logError("error :" , "${error}")

                            coroutine.resume(
                            GetDeviceMacResponse(
                                error, null
                            )
                        )
                        }
                    }
                })

                CoroutineScope(Dispatchers.IO).launch {
                    val didSend = sendData(indentifier, param)
                    if (!didSend) {
                        coroutine.resume(
                            GetDeviceMacResponse(
                                BluIDSDKError(
                                    BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR
                                ), null
                            )
                        )
                    }
                }
            }
        }
    }

}
