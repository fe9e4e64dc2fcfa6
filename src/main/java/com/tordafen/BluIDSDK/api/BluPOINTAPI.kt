/*
 * Talks to a BLE device through a request/reply protocol on one GATT characteristic. Each request
 * method stores a one-shot handler in m_asyncCallbacks under its api type byte, then sendData
 * writes [apiType, argCount, args...] and arms a timeout Timer for that type. handleNotification
 * matches the reply by its leading byte, cancels the timer, splits off status and payload and
 * calls the handler, which removes itself and resumes the suspended caller with a typed result.
 * Handlers and timers are keyed only by api type, so multi-step operations await each request in
 * turn. Bootloader notifications go to FirmwareUpdater.
 */
package com.tordafen.BluIDSDK.api

import android.app.Activity
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import com.tordafen.BluIDSDK.BluPOINT_Constants
import com.tordafen.BluIDSDK.OTAFirmwareUpdate.FirmwareUpdater
import com.tordafen.BluIDSDK.controller.APIResponseTimeoutTask
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluPOINT_API_Type
import com.tordafen.BluIDSDK.models.DeviceMode
import com.tordafen.BluIDSDK.models.Device_LED
import com.tordafen.BluIDSDK.utils.BLECentral
import com.tordafen.BluIDSDK.utils.PrintLogger
import com.tordafen.BluIDSDK.utils.Utility
import java.util.Timer
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.util.Base64
import com.tordafen.BluIDSDK.models.BluPOINTChallengeAdvance
import com.tordafen.BluIDSDK.models.GetChallengeResponse
import com.tordafen.BluIDSDK.models.GetDeviceKeyResponse
import com.tordafen.BluIDSDK.utils.CommonsUtils
import com.tordafen.BluIDSDK.models.GetStrengthResponse
import com.tordafen.BluIDSDK.models.SwitchToUpdateModeResponse
import com.tordafen.BluIDSDK.models.GetDeviceCCMKeyResponse
import com.tordafen.BluIDSDK.models.TransferCredentialsNoEncryptedResponse
import com.tordafen.BluIDSDK.models.RebootResponse
import com.tordafen.BluIDSDK.models.SetStrengthResponse
import com.tordafen.BluIDSDK.models.DeviceNameResponse
import com.tordafen.BluIDSDK.models.GetDeviceMacResponse
import com.tordafen.BluIDSDK.models.GetFirmwareVersionOfDeviceResponse
import com.tordafen.BluIDSDK.models.AboutDeviceResponse
import com.tordafen.BluIDSDK.models.BluPOINT_Device_Advance
import com.tordafen.BluIDSDK.models.DeviceInformationAdvanceResponse
import com.tordafen.BluIDSDK.models.GetKeySetIDResponse
import com.tordafen.BluIDSDK.models.SetBlePowerEncryptedResponse
import com.tordafen.BluIDSDK.models.AdvertisementSettings
import com.tordafen.BluIDSDK.models.EnhancedTapSettings
import com.tordafen.BluIDSDK.models.GenericBLESettings
import com.tordafen.BluIDSDK.models.GetStackVersionOfDeviceResponse
import com.tordafen.BluIDSDK.utils.CommonsUtils.Companion.byteArrayToWrapperList
import com.tordafen.BluIDSDK.utils.CommonsUtils.Companion.decodeHex
import com.tordafen.BluIDSDK.utils.CommonsUtils.Companion.muxBLESettings
import com.tordafen.BluIDSDK.utils.CommonsUtils.Companion.uint32ToBytes
import com.tordafen.BluIDSDK.models.DeviceLEDState
import com.tordafen.BluIDSDK.models.Device_LED_Color
import com.tordafen.BluIDSDK.models.GetDeviceStateLedColorResponse

/**
 * Wraps one GATT session: every request is written to m_characteristics on m_gatt through
 * m_bleCentral, m_activity goes to the firmware updater, and deviceMode is only echoed back by
 * deviceState without querying the device.
 */
class BluPOINTAPI(private val m_activity: Activity, var m_gatt: BluetoothGatt,
                                val m_characteristics: BluetoothGattCharacteristic,
                                val m_bleCentral: BLECentral,
                                val m_negotiatedMTU: Int?,
                                val deviceMode: DeviceMode

) {

    internal val TAG = "BluPOINTAPI"
    /**
     * One-shot hook installed by disconnect; it clears itself before resuming, so only the first
     * invocation after a disconnect request resumes the waiting caller.
     */
    var onSoftDisconnect : (() -> Unit)? = null
    /**
     * One-shot hook installed by connect; the Boolean handed to it becomes connect's return value,
     * and it clears itself before resuming so a later event resumes nothing.
     */
    var onSoftConnect : ((Boolean) -> Unit)? = null

    /**
     * Pending reply handlers keyed by api type byte. Each request method stores one handler before
     * sending, and the handler removes itself when called. A second request of the same type
     * therefore replaces the earlier handler, and only the newest caller receives the reply.
     */
    var m_asyncCallbacks = hashMapOf<Byte, (BluIDSDKError?, ByteArray?) -> Unit>()
    /**
     * Taken from the device address once at construction; assigning a new m_gatt later does not
     * change it.
     */
    var m_deviceID: String? = m_gatt.device.address

    /**
     * Optional sink for timing lines. transferCredentialsCCM and aboutDevice report elapsed
     * milliseconds through it, and nothing is reported while it is null.
     */
    var m_transferLogCB: ((String) -> Unit)? = null
    /**
     * At most one Timer per api type that is awaiting a reply. sendData adds it only after a
     * successful write. handleNotification removes it when the reply arrives, and
     * apiResponseTimeout removes it when it fires.
     */
    var m_apiResponseTimeouts = mutableMapOf<Byte, Timer>()
    /**
     * Built with this instance; handleNotification passes it every notification from the
     * bootloader characteristic.
     */
    var m_firmwareUpdater = FirmwareUpdater(m_activity, this)

    /**
     * Timeout path for one api type: drops its timer entry and, if a handler is still registered,
     * invokes it with TIMEOUT and no data on a Default-dispatcher coroutine. The handler is not
     * removed here because each handler removes itself, so the caller sees a timeout like any
     * other device error. If the reply already came, its handler is gone and nothing is invoked.
     */
    fun apiResponseTimeout(apiType: Byte) {
        m_apiResponseTimeouts.remove(apiType)
        m_asyncCallbacks.get(apiType)?.let { cb ->
            CoroutineScope(Dispatchers.Default).launch {
                cb.invoke(BluIDSDKError(BluIDSDKErrorType.TIMEOUT), null)
            }
        }
    }

    /**
     * Suspends until onSoftDisconnect is invoked, so the call returns only when the link reports
     * the disconnect, not when m_gatt.disconnect() returns. The hook is installed before
     * disconnect() so an early event still finds it.
     */
    suspend fun disconnect() = suspendCoroutine<Unit> { cont ->
        onSoftDisconnect =  {
            onSoftDisconnect = null
            cont.resume(Unit)
        }

        m_gatt.disconnect()
    }

    /**
     * Reconnects the existing m_gatt and suspends until onSoftConnect delivers the outcome; the
     * hook is set before connect() for the same reason as in disconnect.
     */
    suspend fun connect(): Boolean {
       return suspendCoroutine { cont ->
            onSoftConnect =  { b ->
                onSoftConnect = null
                cont.resume(b)
            }

            PrintLogger.logDebug(TAG,"Performing m_gatt.connect()")
            m_gatt.connect()
    }
  }

    /**
     * Frames and writes one request as [apiType, args.size, args...]. The count byte covers only
     * args, so an empty list gives a two-byte frame. Counts above 255 wrap through toByte, e.g.
     * 300 args write a count of 44. The write result is returned unchanged and callers turn false
     * into DEVICE_COMMUNICATION_ERROR.
     */
    internal suspend fun sendData(apiType: Byte, args : ArrayList<Byte>): Boolean {
        val data: ArrayList<Byte> = ArrayList()

        data.add(apiType)
        data.add(args.size.toByte())
        data.addAll(args)
        val bArray = data.toByteArray()
        val result = m_bleCentral.writeCharacteristics(m_gatt, m_characteristics, bArray)
        // The timeout is armed only after the write was accepted; a rejected write is already
        // reported to the caller by the method that called sendData, so no timer is needed for it.
        if(result == true)
        {

            // The thread name carries the type in hex, e.g. type 5 gives "0x05 API Timeout timer".
            val timerName = "${String.format("0x%02X", apiType)} API Timeout timer"
            // The false argument makes the Timer thread non-daemon. The task receives this
            // instance and apiType and is scheduled once after
            // BluPOINT_Constants.DEVICE_API_TIMEOUT_IN_SEC.
            val timer = Timer(timerName, false).apply {
                schedule(APIResponseTimeoutTask(this@BluPOINTAPI, apiType), BluPOINT_Constants.DEVICE_API_TIMEOUT_IN_SEC)
            }
            // Stored under apiType so the reply carrying the same leading byte can cancel it; a
            // second send of the same type overwrites this entry.
            m_apiResponseTimeouts.put(apiType, timer)
        }
        return result
    }

    /**
     * Maps a reply status byte to an error type: 1 device failure, 2 invalid input, 3 timeout, 4
     * access denied. Any other nonzero status, e.g. 7, becomes DEVICE_INVALID_RESPONSE.
     */
    private fun getBLEResponseError(errorCode: Byte): BluIDSDKErrorType {
        when (errorCode.toInt()) {
            1 -> return BluIDSDKErrorType.DEVICE_FAILURE
            2 -> return BluIDSDKErrorType.INVALID_INPUT
            3 -> return  BluIDSDKErrorType.TIMEOUT
            4 -> return  BluIDSDKErrorType.ACCESS_DENIED
        }
        return BluIDSDKErrorType.DEVICE_INVALID_RESPONSE
    }

    /**
     * Entry point for GATT notifications. API replies are laid out as [apiType, length, status,
     * payload...], where length counts the status byte plus the payload. The reply cancels the
     * timeout for its type and then calls the handler for that type. A reply whose type has no
     * handler only stops the timer.
     */
    fun handleNotification(characteristic: BluetoothGattCharacteristic) {


        val data: ByteArray = characteristic.value
        // Every notification is logged in hex before routing, whichever characteristic it came
        // from.
        PrintLogger.logError(TAG,"handleNotification: ${Utility.toHexString(data)}")
        when {
            // UUIDs are compared in lowercase, so the letter case of the constants does not
            // matter. Notifications from any other characteristic match neither branch and are
            // ignored.
            characteristic.uuid.toString().lowercase() == BluPOINT_Constants.API_CHARACTERISTIC_ID.lowercase() -> {

                // Frames shorter than type, length and status are dropped before the timer or
                // handler is touched, so the caller keeps waiting until the timeout fires.
                if(characteristic.value.size  < 3) return


                // Cancelling and purging the timer before the handler runs keeps
                // apiResponseTimeout from reporting TIMEOUT for a request that has already been
                // answered.
                m_apiResponseTimeouts.get(characteristic.value[0])?.let {
                    it.cancel()
                    it.purge()
                    // The size check above guarantees value[0] exists, so getOrNull yields the
                    // type byte on this path.
                    characteristic.value.getOrNull(0)?.let {
                        m_apiResponseTimeouts.remove(characteristic.value[0])
                    }
                }

                // Only the handler for the leading type byte runs. It receives an error when the
                // status is positive and the trimmed payload otherwise.
                m_asyncCallbacks.get(characteristic.value[0])?.let { cb ->
                    if(characteristic.value.size < 3)
                        cb.invoke(BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE), null)

                    // A zero status means success. A positive status becomes an error with no
                    // data, and any payload bytes that came with it are dropped.
                    if (characteristic.value[2] > 0) {
                        cb.invoke(
                            BluIDSDKError(getBLEResponseError(characteristic.value[2]), null),
                            null
                        )
                    } else {
                        // The length byte also counts the status byte, so the payload ends one byte earlier
                        var restData: ByteArray = byteArrayOf()
                        // A length of zero leaves restData as an empty array rather than null, so
                        // handlers that test isEmpty treat it as an invalid response.
                        if (characteristic.value[1].toUInt() > 0u) {
                            // payloadEnd is the exclusive end index: three header bytes plus
                            // length, less the status byte. Example: [0x05, 0x03, 0x00, 0xAA,
                            // 0xBB] has length 3, so payloadEnd is 5 and the payload is [0xAA,
                            // 0xBB]. Length 1 gives payloadEnd 3 and an empty payload. toUByte
                            // keeps the sum modulo 256, so lengths 254 and 255 give 0 and 1.
                            val payloadEnd = (characteristic.value[1].toUInt() + 3u - 1u).toUByte().toInt()
                            // Rejects ends before the payload start or past the received bytes.
                            // For example, length 6 on a 5-byte frame gives payloadEnd 8, which is
                            // reported as DEVICE_INVALID_RESPONSE, so the subList below stays
                            // within the array.
                            if (payloadEnd < 3 || payloadEnd > characteristic.value.size) {
                                cb.invoke(BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE), null)
                                return
                            }
                            restData =
                                characteristic.value.toMutableList()
                                    .subList(3, payloadEnd)
                                    .toByteArray()
                        }

                        cb.invoke(null, restData)
                    }

                }

            }

            // Bootloader notifications skip the API framing, timers and handlers entirely.
            characteristic.uuid.toString()
                .lowercase() == BluPOINT_Constants.API_CHARACTERISTIC_ID_BOOTLOADER.lowercase() -> {
                m_firmwareUpdater.handleNotification(characteristic)

            }

        }

    }

    /**
     * Sends [onTimeInSeconds, red, green, blue]. It resumes with the device error or with null,
     * and the reply payload is never read.
     */
    suspend fun setLedColor(ledDetails: Device_LED): BluIDSDKError? {

        return suspendCoroutine { cont ->
            PrintLogger.logDebug(TAG,"setLedColor")
            val args =
                arrayListOf<Byte>(ledDetails.onTimeInSeconds.toByte(), ledDetails.color.red, ledDetails.color.green, ledDetails.color.blue)

            val apiType = BluPOINT_API_Type.LED_COLOR.value

            // The handler is stored before the write coroutine starts, so a reply that arrives
            // right after the write still finds it. Every request method below follows this order.
            m_asyncCallbacks.set(apiType) { error: BluIDSDKError?, data: ByteArray? ->
                PrintLogger.logDebug(TAG,"setLedColor response")
                m_asyncCallbacks.remove(apiType)
                cont.resume(error)
            }

            CoroutineScope(Dispatchers.IO).launch {
                val sendDataResult =  sendData(apiType, args)
                if(!sendDataResult) {
                    cont.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR, "Unable to transfer data to BLE"))
                }
            }

        }
    }

    /**
     * Resumes with null on any zero-status reply, whatever payload it carries, or with the mapped
     * device error. A rejected write gives DEVICE_COMMUNICATION_ERROR.
     */
    suspend fun unlockDevice(keysetID: String, keyIndex: Int, encryptedChallenge: ByteArray): BluIDSDKError? {
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                PrintLogger.logError(TAG, "Unlock Device method Called")

                // Payload: keyset UUID, key index, two zero bytes, then the encrypted challenge
                val keysetsIDArray: ByteArray? = CommonsUtils.uuidToBytes(keysetID)
                // Each plus returns a new array, and the ?. chain leaves challengeResponse null
                // when uuidToBytes returns null.
                val challengeResponse = keysetsIDArray
                    ?.plus(keyIndex.toByte())
                    ?.plus(byteArrayOf(0, 0))
                    ?.plus(encryptedChallenge)

                val cmd = BluPOINT_API_Type.UNLOCK_DEVICE.value
                val payload = CommonsUtils.byteArrayToWrapperList(challengeResponse)

                // Here the handler is registered inside the IO coroutine, directly before
                // sendData, which keeps the handler-before-write order.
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
                            message = "Unable to transfer data to BLE"
                        )
                    )
                }
            }
        }
    }

    /**
     * Requests a challenge with no arguments and parses a 56-byte reply into
     * BluPOINTChallengeAdvance. Any other size, a null payload or a device error resumes with an
     * error and no challenge. didRespond records that the continuation was resumed, and the
     * success, invalid and write-failure paths check it first.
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
                            continuation.resume(GetChallengeResponse(error = BluIDSDKError(type = BluIDSDKErrorType.DEVICE_INVALID_RESPONSE), bluPOINTChallengeAdvance = null))
                        }
                    } else {
                        // Reply layout read here: bytes 0–15 keyset UUID, byte 16 key index, bytes
                        // 19–51 the signature, bytes 52–54 the expiry time. Bytes 17–18 and 55 are
                        // not read.
                        if (response.size == 56) {
                            val keysetIDData = response.copyOfRange(0, 16)
                            val keyeySetID = CommonsUtils.parseUUID(keysetIDData)

                            // The index is a signed Byte, so toInt turns 0x80 and above into
                            // negative key indexes, e.g. 0xFF becomes -1.
                            val index = response[16]
                            val signature = response.copyOfRange(19, 52)
                            // The signature is 33 bytes, so NO_WRAP yields exactly 44 Base64
                            // characters on one line.
                            val encodedSignature = Base64.encodeToString(signature, Base64.NO_WRAP)
                            // copyOfRange's end is exclusive, so the three bytes at 52, 53 and 54
                            // go to littleEndianConversion.
                            val timeout = CommonsUtils.littleEndianConversion(response.copyOfRange(52, 55))

                            if (!didRespond) {
                                didRespond = true
                                continuation.resume(GetChallengeResponse(error = null, bluPOINTChallengeAdvance = BluPOINTChallengeAdvance(_challenge = encodedSignature, _keyIndex = index.toInt(), keySetId = keyeySetID, expiresTime = timeout)))
                            }
                        } else {
                            if (!didRespond) {
                                didRespond = true
                                continuation.resume(GetChallengeResponse(error = BluIDSDKError(type = BluIDSDKErrorType.DEVICE_INVALID_RESPONSE), bluPOINTChallengeAdvance = null))
                            }
                        }
                    }
                } else {
                    didRespond = true
                    continuation.resume(GetChallengeResponse(error = error, bluPOINTChallengeAdvance = null))
                }
            }

            CoroutineScope(Dispatchers.IO).launch {
                if (!sendData(cmd, data)) {
                    if (!didRespond) {
                        didRespond = true
                        continuation.resume(GetChallengeResponse(error = BluIDSDKError(type = BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR, message = "Unable to transfer data to BLE"), bluPOINTChallengeAdvance = null))
                    }
                }
            }
        }
    }

    /**
     * Requests the device key with no arguments and returns it as text. A null or empty payload
     * counts as DEVICE_INVALID_RESPONSE.
     */
    suspend fun getDeviceKey(): GetDeviceKeyResponse {
        return suspendCoroutine { continuation ->
            val data = ArrayList<Byte>()
            val cmd = BluPOINT_API_Type.GET_DEVICE_KEY.value
            m_asyncCallbacks[cmd] = { error, response ->
                m_asyncCallbacks.remove(cmd)

                if (error == null) {
                    if(response != null && response.size > 0)
                        // The spaces and "0x" markers in Utility.toHexString's output are
                        // stripped, so the key comes back as one continuous hex string.
                        continuation.resume(
                            GetDeviceKeyResponse(error = null, data = Utility.toHexString(response).replace(" ", "").replace("0x", ""))
                        )
                    else
                        continuation.resume(
                            GetDeviceKeyResponse(
                                error = BluIDSDKError(type = BluIDSDKErrorType.DEVICE_INVALID_RESPONSE, message = "Invalid response from BLE"), data = null
                            )
                        )
                } else {
                    PrintLogger.logError(TAG, "Error: ${error}")
                    continuation.resume(
                        GetDeviceKeyResponse(
                            error = error,
                            data = null
                        )
                    )
                }
            }
            // A rejected write resumes with DEVICE_COMMUNICATION_ERROR; otherwise the handler
            // above or the timeout resolves the call.
            CoroutineScope(Dispatchers.IO).launch {
                if (!sendData(cmd, data)) {
                    continuation.resume(
                        GetDeviceKeyResponse(error = BluIDSDKError(type = BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR, message = "Unable to transfer data to BLE"), data = null)
                    )
                }
            }
        }
    }

    /**
     * Request the strength value from the device
     * @return [GetStrengthResponse] containing the strength reported by the device
     */
    suspend fun getStrength(): GetStrengthResponse {
        return suspendCoroutine { continuation ->
            val apiType = BluPOINT_API_Type.GET_STRENGTH.value
            val payload = ArrayList<Byte>()

            m_asyncCallbacks[apiType] = { error, data ->
                m_asyncCallbacks.remove(apiType)
                if (error == null) {
                    // A zero-status reply must carry at least one byte, which
                    // CommonsUtils.byteArrayToInt turns into the strength. An empty payload
                    // becomes DEVICE_INVALID_RESPONSE.
                    if (data != null && data.isNotEmpty()) {
                        PrintLogger.logError(TAG, "Data: $data")
                        val strength =
                            CommonsUtils.byteArrayToInt(data)
                        continuation.resume(
                            GetStrengthResponse(error = null, data = strength)
                        )
                    } else {
                        continuation.resume(
                            GetStrengthResponse(
                                error = BluIDSDKError(
                                    type = BluIDSDKErrorType.DEVICE_INVALID_RESPONSE,
                                    message = "Unable to transfer data from BLE"
                                ),
                                data = null
                            )
                        )
                    }
                } else {
                    PrintLogger.logError(TAG, "Error: $error")
                    continuation.resume(GetStrengthResponse(error = error, data = null))
                }
            }

            CoroutineScope(Dispatchers.IO).launch {
                val success = sendData(apiType, payload)
                if (!success) {
                    continuation.resume(
                        GetStrengthResponse(
                            error = BluIDSDKError(
                                type = BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR,
                                message = "Unable to transfer data to BLE"
                            ), data = null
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
            var didRespond = false
            // The duration byte is sent only for a positive timeInSeconds; null, zero or negative
            // sends no argument. Values from 128 to 255 go out as their unsigned byte, e.g. 200 as
            // 0xC8. Larger values wrap, e.g. 300 sends 44.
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
                    // Any device error, including a timeout, is replaced by
                    // DEVICE_COMMUNICATION_ERROR, so the caller cannot tell which status the
                    // device returned.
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
            // Null selects the default of 2 seconds. Zero or a negative value sends an empty
            // argument list. Positive values wrap above 255 as in blinkLED.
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
                    // The device error is only logged; the caller always receives
                    // DEVICE_COMMUNICATION_ERROR, whatever the status was.
                    PrintLogger.logError(TAG, "Error: $error")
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
        // Same flow as powerOnBuzzer with no arguments; a device error is again replaced by
        // DEVICE_COMMUNICATION_ERROR.
        return suspendCoroutine { continuation ->
            val apiType = BluPOINT_API_Type.POWER_OFF_BUZZER.value
            val payload = ArrayList<Byte>()
            m_asyncCallbacks[apiType] = { error, _ ->
                m_asyncCallbacks.remove(apiType)
                if (error == null) {
                    continuation.resume(null)
                } else {
                    PrintLogger.logError(TAG, "Error: $error")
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
     * Sends [keyIndex, token...] and returns the raw reply payload. A zero-status reply without
     * payload is DEVICE_INVALID_RESPONSE. keyIndex.toByte keeps only the low 8 bits, e.g. 257
     * sends 1.
     */
    suspend fun switchToUpdateMode(keyIndex: Int, token: ByteArray): SwitchToUpdateModeResponse {
        return suspendCoroutine { c ->
            var message = byteArrayOf(keyIndex.toByte())
            message += token
            var uuid = BluPOINT_API_Type.SWITCH_TO_UPDATE_MODE.value

            m_asyncCallbacks.put(uuid) { error, updateMode ->
                m_asyncCallbacks.remove(uuid)
                if (error == null) {
                    if (updateMode != null && updateMode.isNotEmpty()) {
                        c.resume(SwitchToUpdateModeResponse(null, updateMode))
                    } else {
                        c.resume(SwitchToUpdateModeResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE), null))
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
     * Builds the credential packet in the layout below. It returns null only when keysetID cannot
     * be converted to UUID bytes, which callers report as INVALID_INPUT. keyIndex is cut to one
     * byte and the two reserved bytes are always zero.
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
     * Encrypts credentials on the phone before transfer. The packet is built first so bad input
     * fails before any BLE traffic. Then the device half of the CCM key is fetched and appended to
     * ccmCloudKey, and the combined key goes to encryptCCMCredentials. Only after that is the
     * TRANSFER_CREDENTIALS_CCM handler stored and the encrypted packet sent.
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
            // getDeviceCCMKey suspends, so the rest of the sequence runs in its own coroutine. It
            // uses the GET_CCM_KEY slot, which is separate from the transfer handler stored later.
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
                // The device bytes follow the cloud bytes. With 16-byte halves, for example, the
                // combined key is 32 bytes and the device half sits at 16–31.
                val key = ccmCloudKey + deviceCCMKeyResponse.data

                accessTime = System.currentTimeMillis()
                val encryptedPacket = CommonsUtils.encryptCCMCredentials(key, packet)
                m_transferLogCB?.invoke("encryptCCMCredentials: ${System.currentTimeMillis() - accessTime}\n")
                // A null result from encryptCCMCredentials is reported as INVALID_INPUT, and
                // nothing is sent.
                if (encryptedPacket == null) {
                    c.resume(BluIDSDKError(BluIDSDKErrorType.INVALID_INPUT))
                    return@launch
                }

                val uuid = BluPOINT_API_Type.TRANSFER_CREDENTIALS_CCM.value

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
     * Sends the packCredentials packet as it is under TRANSFER_CREDENTIALS. The reply payload is
     * ignored and only the status decides the result.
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
    /**
     * Sends the same packet as transferCredentials under TRANSFER_CREDENTIALS_NON_ENCRYPT and
     * reports an error plus a success flag.
     */
    suspend fun transferCredentialsNonEncrypted(
        keysetID: String,
        keyIndex: Int,
        credentials: ByteArray
    ): TransferCredentialsNoEncryptedResponse {
        return suspendCoroutine { continuation ->
            val keysetIDByteArray: ByteArray? = CommonsUtils.uuidToBytes(keysetID)
            // packCredentials returns null only when the keyset ID fails this same conversion, so
            // checking it here first is what lets the later cast of dataArray succeed.
            if (keysetIDByteArray == null) {
                val error = BluIDSDKError(BluIDSDKErrorType.INVALID_INPUT, "Unable to transfer data to BLE")
                continuation.resume(
                    TransferCredentialsNoEncryptedResponse(
                        error,
                        false
                    )
                )
                return@suspendCoroutine
            }
            // The keyset ID, key index and credentials are sent in the packCredentials format
            val dataArray = packCredentials(keysetID, keyIndex, credentials)
            val apiType = BluPOINT_API_Type.TRANSFER_CREDENTIALS_NON_ENCRYPT.value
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
                    // A zero-status reply is success whatever its payload, and the flag is true
                    // only on this path.
                    continuation.resume(
                        TransferCredentialsNoEncryptedResponse(
                            null,
                            true
                        )
                    )
                }
            }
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
     * Fetches the device half of the CCM key for transferCredentialsCCM. A zero-status reply must
     * carry a payload, which is returned as raw bytes.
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
     * Sends [keyIndex, signalStrength...] under SET_BLE_POWER and checks only the status. The Int
     * overload further down uses a different api type and returns the applied value.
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



    // get current state of device
    val deviceState: DeviceMode
            get() = deviceMode

    // reboots the device, optionally after the given number of seconds
    suspend fun reboot(afterSeconds: Int?): RebootResponse = suspendCoroutine { c ->
        var data = arrayListOf<Byte>()
        // Reboot uses -1 as both the frame's type byte and the handler key, so only a notification
        // starting with that byte resolves it. didReturn lets the handler and the write-failure
        // path resume at most once between them.
        var didReturn = false

        // A positive afterSeconds adds one delay byte; null or a non-positive value sends no
        // argument.
        if (afterSeconds != null && afterSeconds > 0) {
            data = arrayListOf(afterSeconds.toByte())
        }

        // set a callback so we can read the response from the machine
        m_asyncCallbacks[-1] = { de, value ->
            m_asyncCallbacks.remove(-1)

            if (!didReturn) {
                didReturn = true
                // Any reply resolves the call with the device error, or with null on success;
                // reply data is never returned.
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
        // Sends the single argument byte 1 and resumes directly with the device error, so null
        // means a zero status came back.
        val key = BluPOINT_API_Type.SET_BOOTLOADER_NON_ENCRYPTED.value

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
     * Takes a plain strength byte and returns the value in the first reply byte. Reply bytes are
     * signed, so 0xF4 comes back as -12. An empty payload is DEVICE_INVALID_RESPONSE.
     */
    suspend fun setBLEPower(strength: Int): SetStrengthResponse = suspendCoroutine { c ->
        val data = arrayListOf<Byte>(strength.toByte())
        val key = BluPOINT_API_Type.SET_BLE_POWER_NON_ENCRYPTED.value


        m_asyncCallbacks[key] = {de, value ->
            m_asyncCallbacks.remove(key)

            if (de == null) {
                if (value != null && value.isNotEmpty()) {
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
    /**
     * Returns the reply payload decoded as US-ASCII. A zero-status reply without payload is
     * DEVICE_INVALID_RESPONSE. The run block only scopes the identifier and handler.
     */
    suspend fun getFirmwareVersionOfDevice(): GetFirmwareVersionOfDeviceResponse {

        return suspendCoroutine { coroutine ->

            val params = arrayListOf<Byte>()

            run {
                val indentifier = BluPOINT_API_Type.GET_FIRMWARE_VERION.value

                m_asyncCallbacks.put(indentifier, { error, data ->
                    m_asyncCallbacks.remove(indentifier)

                    if (error == null) {
                        if (data != null && data.isNotEmpty()) {

                            // Every payload byte becomes part of the version, so any trailing
                            // bytes the device sends stay in the string.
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

                        PrintLogger.logError(TAG,"Error: ${error}")

                        coroutine.resume(
                            GetFirmwareVersionOfDeviceResponse(
                                error,
                                null
                            )
                        )

                    }

                })

                CoroutineScope(Dispatchers.IO).launch {
                    val didSend = sendData(indentifier, params)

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
     * Returns the reply payload decoded as UTF-8. A null or empty payload is
     * DEVICE_INVALID_RESPONSE, and a rejected write is DEVICE_COMMUNICATION_ERROR with no message.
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
     * The result type is nullable, but every path in this method resumes with a response object.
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

                                    // Formats each byte as two uppercase hex digits joined by
                                    // colons, e.g. 0x11 0x22 0x33 0xAA 0xBB 0xCC give
                                    // "11:22:33:AA:BB:CC". A negative Byte still prints as two
                                    // digits, e.g. -1 as "FF".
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

    /**
     * Fetches the whole device record in one request. The reply must hold at least 38 bytes in the
     * layout noted below. A shorter reply, a null payload or a device error resumes with an error
     * and no details. The time from request to reply is reported to m_transferLogCB before
     * parsing.
     */
    suspend fun aboutDevice(): AboutDeviceResponse = suspendCoroutine { continuation ->
        val args: ArrayList<Byte> = arrayListOf()
        val apiType = BluPOINT_API_Type.ABOUT_DEVICE.value
        val startTime = System.currentTimeMillis() // Record start time

        // Set an asynchronous callback to handle the response to the device query
        var isResponded = false;

        // The label lets the invalid-reply branches leave the handler early, after resuming once.
        m_asyncCallbacks[apiType] =
            setOnAsyncCallback@{ error: BluIDSDKError?, data: ByteArray? ->
                val elapsedTime = System.currentTimeMillis() - startTime // Calculate elapsed time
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
                    val bluPOINT_Mac_Address =
                        dataMacBytes.joinToString(":") { "%02x".format(it) } // computed but not used further

                    // Extract bluPOINT_Backend, bluPOINT_Version and the advertised UUID from the data
                    val bluPOINT_Backend =
                        String((data.copyOfRange(6, 14)), charset = Charsets.US_ASCII)
                    val bluPOINT_Version =
                        String((data.copyOfRange(14, 22)), charset = Charsets.US_ASCII)
                    // Bytes 22 to 37 are passed to parseUUID, which gives the advertised UUID
                    // text.
                    val advertised_UUID = CommonsUtils.parseUUID(data.copyOfRange(22, 38))

                    // Everything from byte 38 on is the name, e.g. a 45-byte reply gives a
                    // 7-character name, while exactly 38 bytes gives an empty name.
                    val bluPOINT_Device_Name = if (data.size > 38) {
                        String(data.copyOfRange(38, data.size), Charsets.US_ASCII)
                    } else {
                        ""
                    }

                    // Both address fields of the result are taken from m_gatt's device address,
                    // not from the six MAC bytes at the start of the reply.
                    if (!isResponded) {
                        isResponded = true;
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
                    PrintLogger.logError("error :", "$error")
                    if (!isResponded) {
                        isResponded = true;
                        continuation.resume(AboutDeviceResponse(error, null))
                    }
                }
            }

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
     * Returns device details, preferring the single aboutDevice request. If that gives no details
     * for any reason, including a timeout, it falls back to five separate requests: firmware
     * version, name, MAC, stack version and keyset ID. The fallback stops at the first error or
     * null value. Each step is awaited before the next starts.
     */
    suspend fun deviceInformation(): DeviceInformationAdvanceResponse =
        suspendCoroutine { continuation ->

            CoroutineScope(Dispatchers.Default).launch {
                // Step 0: Fetch the about-device details

                val aboutDevice = aboutDevice()
                // An aboutDevice error is not returned; only errors from the fallback steps reach
                // the caller.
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
                deviceMACResponse?.error?.let { error ->
                    continuation.resume(DeviceInformationAdvanceResponse(error, null))
                    return@launch
                }

                // getDeviceMAC has a nullable result, hence the ?. calls. The formatted MAC fills
                // both id and mac of the combined result.
                val bluPOINTDeviceMAC = deviceMACResponse?.mac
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

                // The keyset ID arrives without dashes, as getKeySetID strips them.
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
                            name = deviceName,
                            id = bluPOINTDeviceMAC,
                            mac = bluPOINTDeviceMAC,
                            fwVersion = firmwareVersion,
                            stackVersion = bluPOINTStackVersion,
                            keySetID = bluPOINTKeysetId
                        )
                    )
                )
            }
        }


    /**
     * setBlePowerEncrypted sends the POWER_ENCRYPTION command with the given payload.
     * @param strength payload sent to the device
     * @return response holding an error or the success flag
     */
    public suspend fun setBlePowerEncrypted(strength: ArrayList<Byte>): SetBlePowerEncryptedResponse {
        // strength is sent as given, with no further framing beyond sendData's. A non-empty
        // zero-status reply means success, and its bytes are not read.
        val apiType = BluPOINT_API_Type.POWER_ENCRYPTION.value
        return suspendCoroutine { continuation ->
            m_asyncCallbacks[apiType] = { error, bytes ->
                m_asyncCallbacks.remove(apiType)
                if (error == null) {
                    // A null reply without an error leaves the call waiting
                    if (bytes != null) {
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
            CoroutineScope(Dispatchers.IO).launch {
                val success = sendData(apiType, strength)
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
        return suspendCoroutine { continuation ->
            if (name.isEmpty() || name.length >= 9) {
                continuation.resume(BluIDSDKError(BluIDSDKErrorType.INVALID_INPUT))
                return@suspendCoroutine
            }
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
        return suspendCoroutine { continuation ->
            if (mac.isEmpty() || mac.length != 12) {
                continuation.resume(BluIDSDKError(BluIDSDKErrorType.INVALID_INPUT))
                return@suspendCoroutine
            }
            // The result of the format check is not used
            CommonsUtils.isMACFormat(mac)
            // This val shadows the mac parameter, so the following lines use the bytes returned by
            // decodeHex.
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
        // The reply is formatted by parseUUID and the dashes are removed. Anything thrown while
        // parsing becomes DEVICE_INVALID_RESPONSE with the throwable's message, so a parse failure
        // reaches the caller instead of escaping the notification handler.
        return suspendCoroutine { continuation ->
            val args = arrayListOf<Byte>()
            // Register callback
                val apiType = BluPOINT_API_Type.KEY_SET_ID.value
                m_asyncCallbacks[apiType] = { error, bytes ->
                 m_asyncCallbacks.remove(apiType)
                    if (error == null) {
                        if (bytes == null) {
                             continuation.resume(GetKeySetIDResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE), null))
                            } else {
                        try {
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
        

    //region Device/Advertisement APIs
    suspend fun updateKeys(key:String) = suspendCoroutine<BluIDSDKError?> {
        // decodeHex turns key into bytes, which are sent as the arguments. Only the status decides
        // the result, and inside this suspendCoroutine, it is the continuation.
        val value = key.decodeHex().byteArrayToWrapperList()
        val apiType = BluPOINT_API_Type.UPDATE_KEY.value
        m_asyncCallbacks[apiType] = cb@{ err: BluIDSDKError?, data: ByteArray? ->
            m_asyncCallbacks.remove(apiType)
            if (err == null) {
                it.resume(null)
            } else {
                PrintLogger.logError("error:", err.toString())
                it.resume(err)
            }
        }

        CoroutineScope(Dispatchers.IO).launch {
            if (!sendData(apiType, value)) {
                it.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR))
            }
        }
    }

    //region GetStackVersion Code
    suspend fun getStackVersionOfDevice() = suspendCoroutine<GetStackVersionOfDeviceResponse> {
        // Returns the payload decoded as UTF-8; deviceInformation uses it as its fourth fallback
        // step.
        val value = ArrayList<Byte>()
        val apiType = BluPOINT_API_Type.DEVICE_STACK_VERSION.value
        m_asyncCallbacks[apiType] = cb@{ err: BluIDSDKError?, data: ByteArray? ->
            m_asyncCallbacks.remove(apiType)
            if (err == null) {
                if (data != null && data.size > 0) {
                    print(data)
                    // toString with a charset decodes the bytes. Without a charset argument,
                    // ByteArray.toString gives only the array's identity.
                    val stackVersionofDeviceResponse = GetStackVersionOfDeviceResponse(null, data.toString(charset = Charsets.UTF_8))
                    it.resume(stackVersionofDeviceResponse)
                } else {
                    val stackVersionofDeviceResponse = GetStackVersionOfDeviceResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE),null)
                    it.resume(stackVersionofDeviceResponse)
                }
            } else {
                PrintLogger.logError("error:", err.toString())
                val stackVersionOfDevice = GetStackVersionOfDeviceResponse(err, null)
                it.resume(stackVersionOfDevice)
            }
        }
        
        CoroutineScope(Dispatchers.IO).launch {
            if (!sendData(apiType, value)) {
                val stackVersionofDeviceResponse = GetStackVersionOfDeviceResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR,null),null)
                it.resume(stackVersionofDeviceResponse)
            }
        }
    }


    //region BluPOINT update settings APIs
    suspend fun updateTapSettings(tapSettings: GenericBLESettings) = updateAdvertisingSettings(AdvertisementSettings.tap, arrayListOf(tapSettings.muxBLESettings()))
    /**
     * Each settings wrapper turns its GenericBLESettings into one byte with muxBLESettings and
     * sends it after its AdvertisementSettings selector through updateAdvertisingSettings.
     */
    suspend fun updateTwistSettings(twistSettings: GenericBLESettings): BluIDSDKError? {
        PrintLogger.logDebug("Tap Settings : ", "${twistSettings.power}")
        return updateAdvertisingSettings(AdvertisementSettings.twist, arrayListOf(twistSettings.muxBLESettings()))
    }
    suspend fun updateAppSpecificSettings(appSpecificSettings: GenericBLESettings) = updateAdvertisingSettings(AdvertisementSettings.appSpecific, arrayListOf(appSpecificSettings.muxBLESettings()))
    suspend fun updateWaveSettings(waveSettings: GenericBLESettings) = updateAdvertisingSettings(AdvertisementSettings.wave, arrayListOf(waveSettings.muxBLESettings()))
    suspend fun updateRangeSettings(rangeSettings: GenericBLESettings) = updateAdvertisingSettings(AdvertisementSettings.range, arrayListOf(rangeSettings.muxBLESettings()))
    suspend fun updateAISettings(aiSettings: GenericBLESettings) = updateAdvertisingSettings(AdvertisementSettings.ai, arrayListOf(aiSettings.muxBLESettings()))
    suspend fun updateAppleWatchSettings(appleWatchSettings: GenericBLESettings) = updateAdvertisingSettings(AdvertisementSettings.appleWatch, arrayListOf(appleWatchSettings.muxBLESettings()))
    suspend fun updateBluREMOTESettings(settings: GenericBLESettings) = updateAdvertisingSettings(AdvertisementSettings.BluREMOTE, arrayListOf(settings.muxBLESettings()))
    /**
     * Writes three entries: enhancedTap1 with the iOS background power, enhancedTap2 with the iOS
     * foreground power and enhancedTap3 with the Android power, all with the same enabled flag.
     * They run one after another because all share the ADVERTISEMENT_SETTINGS handler slot. The
     * first error stops the sequence, and earlier writes are not undone.
     */
    suspend fun updateEnhancedTapSettings(enhanceTapSettings: EnhancedTapSettings) = suspendCoroutine<BluIDSDKError?> {
        CoroutineScope(Dispatchers.Default).launch {
            val result1 = updateAdvertisingSettings(AdvertisementSettings.enhancedTap1, arrayListOf(GenericBLESettings(enhanceTapSettings.iosBackgroundPower, enhanceTapSettings.enabled).muxBLESettings()))
            if (result1 != null) {
                it.resume(result1)
                return@launch
            }

            val result2 = updateAdvertisingSettings(AdvertisementSettings.enhancedTap2, arrayListOf(GenericBLESettings(enhanceTapSettings.iosForegroundPower, enhanceTapSettings.enabled).muxBLESettings()))
            if (result2 != null) {
                it.resume(result2)
                return@launch
            }

            val result3 = updateAdvertisingSettings(AdvertisementSettings.enhancedTap3, arrayListOf(GenericBLESettings(enhanceTapSettings.androidPower, enhanceTapSettings.enabled).muxBLESettings()))
            it.resume(result3)
        }
    }

    suspend fun updateWiegandSettings(enableWiegand: Boolean): BluIDSDKError? {
        // The chosen constant's byte value becomes the single data byte after the isWiegandEnabled
        // selector.
        val value = if (enableWiegand) BluPOINT_API_Type.WIEGAND_SETTINGS_ON else BluPOINT_API_Type.WIEGAND_SETTINGS_OFF
        return updateAdvertisingSettings(AdvertisementSettings.isWiegandEnabled, arrayListOf(value.value))
    }
    suspend fun updateReaderID(readerID: UInt): BluIDSDKError? {
        // The bytes from uint32ToBytes follow the readerID selector unchanged.
        val value = readerID.uint32ToBytes()
        return updateAdvertisingSettings(AdvertisementSettings.readerID, value)
    }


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
        // The selector is advertiseType.value cut to one byte and comes first. For example,
        // selector s with one settings byte b sends the arguments [s, b].
        payload.addAll(advertiseData)

        PrintLogger.logDebug("tap data : ", "" + advertiseData)
        PrintLogger.logDebug("payload data : ", "" + payload)

        // All selectors share this one api type, so only one updateAdvertisingSettings call can be
        // pending at a time.
        val apiType = BluPOINT_API_Type.ADVERTISEMENT_SETTINGS.value

        // The reply payload is only logged; success depends on the status alone.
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
        val apiType = BluPOINT_API_Type.SET_DEVICE_STATE_LED_COLOR.value

        m_asyncCallbacks[apiType] = { error, data ->
            m_asyncCallbacks.remove(apiType)
            if (error == null) {
                // Success needs a zero status and a reply of exactly 4 bytes; any other length is
                // DEVICE_INVALID_RESPONSE even when the status was zero.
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
        // The only argument is the LED state selector byte.
        val list = arrayListOf(deviceState.value.toByte())
        val apiType = BluPOINT_API_Type.GET_DEVICE_STATE_LED_COLOR.value

        m_asyncCallbacks[apiType] = { error, data ->
            m_asyncCallbacks.remove(apiType)
            if (error == null) {
                // The reply must be exactly 4 bytes. Byte 0 is not read, and bytes 1–3 become red,
                // green and blue.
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
        // Sends no arguments and resumes with the device error or with null; the reply payload is
        // not read.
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
