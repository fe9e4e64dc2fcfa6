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

internal class BluPOINTAPI(private val m_activity: Activity, var m_gatt: BluetoothGatt,
                                val m_characteristics: BluetoothGattCharacteristic,
                                val m_bleCentral: BLECentral,
                                val m_negotiatedMTU: Int?,
                                val deviceMode: DeviceMode

) {

    private val TAG = "BluPOINTAPI"
    var onSoftDisconnect : (() -> Unit)? = null
    var onSoftConnect : ((Boolean) -> Unit)? = null

    /**
     * Callbacks are keyed by api type, so only one request per type can be pending, and a second
     * call replaces the first one's callback.
     */
    var m_asyncCallbacks = hashMapOf<Byte, (BluIDSDKError?, ByteArray?) -> Unit>()
    var m_deviceID: String? = m_gatt.device.address
    var m_transferLogCB: ((String) -> Unit)? = null
    var m_apiResponseTimeouts = mutableMapOf<Byte, Timer>()
    var m_firmwareUpdater = FirmwareUpdater(m_activity, this)

    /**
     * Only the timer entry is removed here. The callback is expected to remove itself, as the one
     * in setLedColor does.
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
     * This suspends until something calls onSoftDisconnect, which clears itself so the
     * continuation resumes only once.
     */
    suspend fun disconnect() = suspendCoroutine<Unit> { cont ->
        onSoftDisconnect =  {
            onSoftDisconnect = null
            cont.resume(Unit)
        }

        m_gatt.disconnect()
    }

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
     * The request frame is api type, argument count, then the arguments. A timeout is armed only
     * after a successful write.
     */
    private suspend  fun sendData(apiType: Byte, args : ArrayList<Byte>): Boolean {
        val data: ArrayList<Byte> = ArrayList()

        data.add(apiType)
        data.add(args.size.toByte())
        data.addAll(args)
        val bArray = data.toByteArray()
        val result = m_bleCentral.writeCharacteristics(m_gatt, m_characteristics, bArray)
        if(result == true)
        {

            val timerName = "${String.format("0x%02X", apiType)} API Timeout timer"
            val timer = Timer(timerName, false).apply {
                schedule(APIResponseTimeoutTask(this@BluPOINTAPI, apiType), BluPOINT_Constants.DEVICE_API_TIMEOUT_IN_SEC)
            }
            m_apiResponseTimeouts.put(apiType, timer)
        }
        return result
    }

    /**
     * Unknown nonzero status codes are reported as DEVICE_INVALID_RESPONSE.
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

    fun handleNotification(characteristic: BluetoothGattCharacteristic) {


        val data: ByteArray = characteristic.value
        PrintLogger.logError(TAG,"handleNotification: ${Utility.toHexString(data)}")
        when {
            characteristic.uuid.toString().lowercase() == BluPOINT_Constants.API_CHARACTERISTIC_ID.lowercase() -> {

                // A frame shorter than api type, length and status is dropped here, before its
                // timer is cancelled, so the timeout still fires for that request.
                if(characteristic.value.size  < 3) return


                // The timer is cancelled before the callback runs so that a late timeout cannot
                // report TIMEOUT for a request that has already been answered.
                m_apiResponseTimeouts.get(characteristic.value[0])?.let {
                    it.cancel()
                    it.purge()
                    characteristic.value.getOrNull(0)?.let {
                        m_apiResponseTimeouts.remove(characteristic.value[0])
                    }
                }

                m_asyncCallbacks.get(characteristic.value[0])?.let { cb ->
                    if(characteristic.value.size < 3)
                        cb.invoke(BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE), null)

                    if (characteristic.value[2] > 0) {
                        cb.invoke(
                            BluIDSDKError(getBLEResponseError(characteristic.value[2]), null),
                            null
                        )
                    } else {
                        // The length byte also counts the status byte, so the payload ends one byte earlier
                        var restData: ByteArray = byteArrayOf()
                        if (characteristic.value[1].toUInt() > 0u) {
                            // The length byte counts the status byte plus the payload, so the
                            // payload runs from index 3 up to length + 2. For example, length 5
                            // gives payloadEnd 7, which is payload bytes 3 to 6. The toUByte wrap
                            // turns lengths 254 and 255 into 0 and 1, and the check below rejects
                            // them.
                            val payloadEnd = (characteristic.value[1].toUInt() + 3u - 1u).toUByte().toInt()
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

            // Bootloader characteristic notifications go to the firmware updater instead of the
            // API callbacks.
            characteristic.uuid.toString()
                .lowercase() == BluPOINT_Constants.API_CHARACTERISTIC_ID_BOOTLOADER.lowercase() -> {
                m_firmwareUpdater.handleNotification(characteristic)

            }

        }

    }

    suspend fun setLedColor(ledDetails: Device_LED): BluIDSDKError? {

        return suspendCoroutine { cont ->
            PrintLogger.logDebug(TAG,"setLedColor")
            val args =
                arrayListOf<Byte>(ledDetails.onTimeInSeconds.toByte(), ledDetails.color.red, ledDetails.color.green, ledDetails.color.blue)

            val apiType = BluPOINT_API_Type.LED_COLOR.value

            m_asyncCallbacks.set(apiType) { error: BluIDSDKError?, data: ByteArray? ->
                PrintLogger.logDebug(TAG,"setLedColor response")
                m_asyncCallbacks.remove(apiType)
                cont.resume(error)
            }

            // If the write fails, no timer is armed and the continuation is resumed only here,
            // never through the callback.
            CoroutineScope(Dispatchers.IO).launch {
                val sendDataResult =  sendData(apiType, args)
                if(!sendDataResult) {
                    cont.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR, "Unable to transfer data to BLE"))
                }
            }

        }
    }

}
