package com.tordafen.BluIDSDK.api

import com.tordafen.BluIDSDK.models.AdvertisementSettings
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluPOINT_API_Type
import com.tordafen.BluIDSDK.models.EnhancedTapSettings
import com.tordafen.BluIDSDK.models.GenericBLESettings
import com.tordafen.BluIDSDK.models.GetStackVersionOfDeviceResponse
import com.tordafen.BluIDSDK.utils.CommonsUtils.Companion.byteArrayToWrapperList
import com.tordafen.BluIDSDK.utils.CommonsUtils.Companion.decodeHex
import com.tordafen.BluIDSDK.utils.CommonsUtils.Companion.muxBLESettings
import com.tordafen.BluIDSDK.utils.CommonsUtils.Companion.uint32ToBytes
import com.tordafen.BluIDSDK.utils.PrintLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Each request puts a one-shot handler into m_asyncCallbacks, keyed by its API type, and then
 * sends. A second request of the same type replaces the handler of the first, so only one request
 * per type can be waiting at a time.
 */
class BluPOINTAPI {        

    //region Device/Advertisement APIs
    suspend fun updateKeys(key:String) = suspendCoroutine<BluIDSDKError?> {
        val value = key.decodeHex().byteArrayToWrapperList()
        val apiType = BluPOINT_API_Type.UPDATE_KEY.getValue()
        // The handler is registered before sending so that a fast reply still finds it. It removes
        // itself first so the next request of this type can register.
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
            // A false result from sendData is reported to the caller as a
            // DEVICE_COMMUNICATION_ERROR.
            if (!sendData(apiType, value)) {
                it.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR))
            }
        }
    }

    //region GetStackVersion Code
    suspend fun getStackVersionOfDevice() = suspendCoroutine<GetStackVersionOfDeviceResponse> {
        // This request carries no payload.
        val value = ArrayList<Byte>()
        val apiType = BluPOINT_API_Type.DEVICE_STACK_VERSION.getValue()
        m_asyncCallbacks[apiType] = cb@{ err: BluIDSDKError?, data: ByteArray? ->
            m_asyncCallbacks.remove(apiType)
            if (err == null) {
                // An empty reply is treated as DEVICE_INVALID_RESPONSE, not as an empty version
                // string.
                if (data != null && data.size > 0) {
                    print(data)
                    // Non-empty reply bytes are read as UTF-8 text for the version.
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
     * Three writes run in order: iOS background power, then iOS foreground, then Android. Each
     * uses the same enabled flag. The first error is returned and the remaining writes are
     * skipped.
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
            // A null result3 here means all three writes succeeded.
            it.resume(result3)
        }
    }

    suspend fun updateWiegandSettings(enableWiegand: Boolean): BluIDSDKError? {
        // The setting is a single byte, taken from the ON or OFF API type value.
        val value = if (enableWiegand) BluPOINT_API_Type.WIEGAND_SETTINGS_ON else BluPOINT_API_Type.WIEGAND_SETTINGS_OFF
        return updateAdvertisingSettings(AdvertisementSettings.isWiegandEnabled, arrayListOf(value.getValue()))
    }
    suspend fun updateReaderID(readerID: UInt): BluIDSDKError? {
        // The reader ID is sent as the bytes from uint32ToBytes.
        val value = readerID.uint32ToBytes()
        return updateAdvertisingSettings(AdvertisementSettings.readerID, value)
    }
    //endregion
}
