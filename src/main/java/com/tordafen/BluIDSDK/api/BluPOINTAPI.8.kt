package com.tordafen.BluIDSDK.api

import com.tordafen.BluIDSDK.models.AboutDeviceResponse
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluPOINT_API_Type
import com.tordafen.BluIDSDK.models.BluPOINT_Device_Advance
import com.tordafen.BluIDSDK.models.DeviceInformationAdvanceResponse
import com.tordafen.BluIDSDK.utils.CommonsUtils
import com.tordafen.BluIDSDK.utils.PrintLogger
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each request registers a reply handler in m_asyncCallbacks, keyed by its API type, and then
 * sends through sendData. The reply resumes the suspended caller. Failures come back inside the
 * response object and are not thrown.
 */
class BluPOINTAPI {

    // Callback for transfer log information.
    var m_transferLogCB: ((String) -> Unit)? = null

    /**
     * Suspends until the ABOUT_DEVICE reply handler or a failed send resumes it. The request
     * carries no arguments.
     */
    suspend fun aboutDevice(): AboutDeviceResponse = suspendCoroutine { continuation ->
        val args: ArrayList<Byte> = arrayListOf()
        val apiType = BluPOINT_API_Type.ABOUT_DEVICE.value
        val startTime = System.currentTimeMillis() // Record start time

        // Set an asynchronous callback to handle the response to the device query
        var isResponded = false;

        // The handler is registered before the request is sent, so even an immediate reply finds
        // it. Because the map is keyed by type, a second registration for ABOUT_DEVICE replaces
        // the first.
        m_asyncCallbacks[apiType] =
            setOnAsyncCallback@{ error: BluIDSDKError?, data: ByteArray? ->
                val elapsedTime = System.currentTimeMillis() - startTime // Calculate elapsed time
                // Elapsed milliseconds since the request was built. This is reported before the
                // reply is checked, so error replies are timed too.
                m_transferLogCB?.invoke("aboutDevice: $elapsedTime\n")

                // Remove the callback once the response arrives
                m_asyncCallbacks.remove(apiType)
                if (error == null) {
                    if (data == null) {
                        continuation.resume(
                            AboutDeviceResponse(
                                BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE),
                                null
                            )
                        )
                        return@setOnAsyncCallback
                    }

                    // Expected layout: 6 bytes MAC, 8 bytes backend, 8 bytes version,
                    // 16 bytes advertised UUID, then an optional ASCII device name.
                    if (data.size < 38) {
                        // A continuation may be resumed only once, and a second resume throws
                        // IllegalStateException. The isResponded flag makes later replies to the
                        // same handler do nothing.
                        if (!isResponded) {
                            isResponded = true;
                            continuation.resume(
                                AboutDeviceResponse(
                                    BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE),
                                    null
                                )
                            )
                        }
                        return@setOnAsyncCallback
                    }

                    // Parse the received data to extract bluPOINT_Device_Name, bluPOINT_Backend, bluPOINT_Version, and advertised_UUID
                    val dataMacBytes = data.copyOfRange(0, 6) // To extract Mac bytes
                    // Each MAC byte becomes two lowercase hex digits joined by colons, for example
                    // "0a:1b:2c:3d:4e:5f".
                    val bluPOINT_Mac_Address =
                        dataMacBytes.joinToString(":") { "%02x".format(it) } // computed but not used further

                    // Extract bluPOINT_Backend, bluPOINT_Version and the advertised UUID from the data
                    val bluPOINT_Backend =
                        String((data.copyOfRange(6, 14)), charset = Charsets.US_ASCII)
                    // Fixed-width ASCII fields are not trimmed, so any padding bytes stay in the
                    // string.
                    val bluPOINT_Version =
                        String((data.copyOfRange(14, 22)), charset = Charsets.US_ASCII)
                    // Bytes 22 to 37 inclusive form the 16-byte UUID, which ends at the 38-byte
                    // minimum.
                    val advertised_UUID = CommonsUtils.parseUUID(data.copyOfRange(22, 38))

                    // A 42-byte reply gives a 4-character name from bytes 38 to 41. A reply of
                    // exactly 38 bytes gives an empty name.
                    val bluPOINT_Device_Name = if (data.size > 38) {
                        String(data.copyOfRange(38, data.size), Charsets.US_ASCII)
                    } else {
                        ""
                    }

                    if (!isResponded) {
                        isResponded = true;
                        // Both address fields take the connected GATT device's address, not the
                        // MAC bytes parsed from the payload.
                        continuation.resume(
                            AboutDeviceResponse(
                                null,
                                BluPOINT_Device_Advance(
                                    bluPOINT_Device_Name,
                                    m_gatt.device.address,
                                    m_gatt.device.address,
                                    bluPOINT_Version,
                                    bluPOINT_Backend,
                                    advertised_UUID
                                )
                            )
                        )
                    }
                } else {
                    // A device-reported error is logged and passed through unchanged.
                    PrintLogger.logError("error :", "$error")
                    if (!isResponded) {
                        isResponded = true;
                        continuation.resume(AboutDeviceResponse(error, null))
                    }
                }
            }

        // The send runs on the IO dispatcher. A false result means the request never went out, and
        // it is reported as a communication error.
        CoroutineScope(Dispatchers.IO).launch {
            if (sendData(apiType, args).not()) {
                continuation.resume(
                    AboutDeviceResponse(
                        BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR),
                        null
                    )
                )
            }
        }
    }

    /**
     * Tries aboutDevice first. If that returns no details, it falls back to five sequential
     * queries. The first error or null value ends the sequence with that error.
     */
    suspend fun deviceInformation(): DeviceInformationAdvanceResponse =
        suspendCoroutine { continuation ->

            CoroutineScope(Dispatchers.Default).launch {
                // Step 0: Fetch the about-device details

                val aboutDevice = aboutDevice()
                // Any aboutDevice failure, whether an error or a short reply, triggers the
                // fallback. That failure is never returned to the caller.
                if (aboutDevice.bluPOINTDetails != null) {
                    continuation.resume(
                        DeviceInformationAdvanceResponse(
                            null,
                            aboutDevice.bluPOINTDetails
                        )
                    )
                    return@launch
                }

                // Step 1: Fetch Firmware Version
                val firmwareVersionResponse = getFirmwareVersionOfDevice()

                // An error from a step is returned as-is. A null value without an error becomes
                // DEVICE_INVALID_RESPONSE.
                firmwareVersionResponse.error?.let { error ->
                    continuation.resume(DeviceInformationAdvanceResponse(error, null))
                    return@launch
                }

                val firmwareVersion = firmwareVersionResponse.firmwareVersion
                if (firmwareVersion == null) {
                    continuation.resume(
                        DeviceInformationAdvanceResponse(
                            BluIDSDKError(
                                BluIDSDKErrorType.DEVICE_INVALID_RESPONSE,
                                "Unexpected response obtained"
                            ), null
                        )
                    )
                    return@launch
                }

                // Step 2: Fetch Device Name
                val deviceNameResponse = getDeviceName()
                deviceNameResponse.error?.let { error ->
                    continuation.resume(DeviceInformationAdvanceResponse(error, null))
                    return@launch
                }

                val deviceName = deviceNameResponse.name
                if (deviceName == null) {
                    continuation.resume(
                        DeviceInformationAdvanceResponse(
                            BluIDSDKError(
                                BluIDSDKErrorType.DEVICE_INVALID_RESPONSE,
                                "Unexpected response obtained"
                            ), null
                        )
                    )
                    return@launch
                }

                // Step 3: Fetch bluPOINTDeviceMAC
                val deviceMACResponse = getDeviceMAC()
                deviceMACResponse.error?.let { error ->
                    continuation.resume(DeviceInformationAdvanceResponse(error, null))
                    return@launch
                }

                // This one MAC value fills both address fields of the result.
                val bluPOINTDeviceMAC = deviceMACResponse.mac
                if (bluPOINTDeviceMAC == null) {
                    continuation.resume(
                        DeviceInformationAdvanceResponse(
                            BluIDSDKError(
                                BluIDSDKErrorType.DEVICE_INVALID_RESPONSE,
                                "Unexpected response obtained"
                            ), null
                        )
                    )
                    return@launch
                }

                // Step 4: Fetch bluPOINT_StackVersion
                val stackVersionResponse = getStackVersionOfDevice()
                stackVersionResponse.error?.let { error ->
                    continuation.resume(DeviceInformationAdvanceResponse(error, null))
                    return@launch
                }

                // The stack version is stored as bluPOINTBackendVersion in the combined result.
                val bluPOINTStackVersion = stackVersionResponse.version
                if (bluPOINTStackVersion == null) {
                    continuation.resume(
                        DeviceInformationAdvanceResponse(
                            BluIDSDKError(
                                BluIDSDKErrorType.DEVICE_INVALID_RESPONSE,
                                "Unexpected response obtained"
                            ), null
                        )
                    )
                    return@launch
                }

                // Step 5: Fetch bluPOINT_KeysetId
                val keysetIdResponse = getKeySetID()
                keysetIdResponse.error?.let { error ->
                    continuation.resume(DeviceInformationAdvanceResponse(error, null))
                    return@launch
                }

                val bluPOINTKeysetId = keysetIdResponse.id
                if (bluPOINTKeysetId == null) {
                    continuation.resume(
                        DeviceInformationAdvanceResponse(
                            BluIDSDKError(
                                BluIDSDKErrorType.DEVICE_INVALID_RESPONSE,
                                "Unexpected response obtained"
                            ), null
                        )
                    )
                    return@launch
                }

                // Combine all collected information
                continuation.resume(
                    DeviceInformationAdvanceResponse(
                        null,
                        BluPOINT_Device_Advance(
                            deviceName = deviceName,
                            bluPOINT_Mac_Address = bluPOINTDeviceMAC,
                            deviceMAC = bluPOINTDeviceMAC,
                            version = firmwareVersion,
                            bluPOINTBackendVersion = bluPOINTStackVersion,
                            bluPOINTKeysetId = bluPOINTKeysetId
                        )
                    )
                )
            }
        }
}
