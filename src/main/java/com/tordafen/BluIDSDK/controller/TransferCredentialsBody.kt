/*
 * Runs one credential hand-off to a connected reader as an extension of AutoAuthenticator. It
 * reads the device information, picks the first person card holding a mobile credential for the
 * reader's key set, and sends that credential through transferCredentialsCCM with a fresh random
 * nonce. The outcome is written to m_accessLogsDB as granted, denied or error, and may trigger a
 * short vibration. The Ref parameters are mutable holders shared with the caller: timing text, a
 * timer start, the responded flag and the disconnect flag. Every return path stamps
 * m_lastAuthenticated and clears m_isTransferringCredentials, so a new transfer can start.
 */
package com.tordafen.BluIDSDK.controller

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Base64

import com.tordafen.BluIDSDK.api.BluPOINTAPI
import com.tordafen.BluIDSDK.models.AccessLogItem
import com.tordafen.BluIDSDK.models.AccessStatus
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.Device_Details
import com.tordafen.BluIDSDK.models.EncryptedMobileCredentials
import com.tordafen.BluIDSDK.models.PersonCardAdvance
import com.tordafen.BluIDSDK.utils.PrintLogger
import com.google.gson.Gson

import java.security.SecureRandom

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Reads the connected device's information, transfers the mobile credential whose key set
 * matches the device and records the outcome in the access log. The result is delivered
 * through [continuation] at most once, guarded by [didRespond].
 */
internal suspend fun AutoAuthenticator.transferCredentialsBody(
    bluPOINTAPI: BluPOINTAPI,
    didRespond: kotlin.jvm.internal.Ref.BooleanRef,
    continuation: Continuation<BluIDSDKError?>,
    timingLogs: kotlin.jvm.internal.Ref.ObjectRef<String>,
    accessTime: kotlin.jvm.internal.Ref.LongRef,
    deviceInfo: Device_Details,
    isDeviceDisconnected: kotlin.jvm.internal.Ref.BooleanRef,
    deviceID: String
) {
    // The response carries either an error or deviceDetails; an error takes priority and the
    // details are only examined when error is null.
    val deviceInfoResponse = bluPOINTAPI.deviceInformation()
    // This branch does not disconnect the device; it only answers the caller and resets the
    // transfer state.
    deviceInfoResponse.error?.let { error ->
        if (!didRespond.element) {
            // The flag is set before resume, so any other path sharing didRespond skips its own
            // resume and the continuation is resumed at most once.
            didRespond.element = true
            continuation.resume(error)
        }
        PrintLogger.logFile(TAG, "Unable to fetch deviceInfo \n${timingLogs.element}")
        PrintLogger.logDebug(TAG, "Device Information Error. Error: $error")
        // This is the same pair of assignments that ends every exit path; it records when the last
        // attempt finished and unblocks the next transfer.
        m_lastAuthenticated = System.currentTimeMillis()
        m_isTransferringCredentials = false
        return
    } ?: run {
        deviceInfoResponse.deviceDetails?.let { deviceDetails ->

            if (deviceDetails.keySetID.isEmpty()) {
                if (!didRespond.element) {
                    didRespond.element = true
                    val error: BluIDSDKError = BluIDSDKError(type = BluIDSDKErrorType.NOT_FOUND, message = "key not found")
                    continuation.resume(error)
                }
                PrintLogger.logFile(TAG, "KeySetID is empty \n${timingLogs.element}")
                val error: BluIDSDKError = BluIDSDKError(type = BluIDSDKErrorType.NOT_FOUND, message = "Cards not found")
                PrintLogger.logDebug(TAG, "Keyset Empty. Error: $error")
                m_lastAuthenticated = System.currentTimeMillis()
                m_isTransferringCredentials = false
                return
            }

            // No cards are loaded, so the search below would find nothing; the caller receives
            // NOT_FOUND straight away.
            if (m_personCards.isEmpty()) {
                if (!didRespond.element) {
                    didRespond.element = true
                    val error = BluIDSDKError(type = BluIDSDKErrorType.NOT_FOUND, message = "Cards not found")
                    continuation.resume(error)
                }
                PrintLogger.logFile(TAG, "Cards are empty \n${timingLogs.element}")
                val error = BluIDSDKError(type = BluIDSDKErrorType.NOT_FOUND, message = "Cards not found")
                PrintLogger.logDebug(TAG, "Cards not found. Error: $error")
                m_lastAuthenticated = System.currentTimeMillis()
                m_isTransferringCredentials = false
                return
            }

            var mobileCredential: EncryptedMobileCredentials? = null
            var cardItem: PersonCardAdvance? = null

            // The shared timer is reused to measure only the key search that follows.
            accessTime.element = System.currentTimeMillis()
            // Cards are scanned in list order, and the first matching credential of the first
            // matching card wins. Key set IDs compare ignoring case, so "AB12" matches "ab12".
            for (card in m_personCards) {
                mobileCredential = card.mobileCredentials.firstOrNull { cred ->
                    cred.keySetID.compareTo(deviceDetails.keySetID, ignoreCase = true) == 0
                }
                if (mobileCredential != null) {
                    cardItem = card
                    break
                }
            }
            // For example, if the timer holds 1000 and the clock reads 1003, the line "keySearch
            // time: 3ms" is appended to the timing text.
            timingLogs.element += "keySearch time: ${System.currentTimeMillis() - accessTime.element}ms\n"

            if (mobileCredential != null) {
                // The stored credential is Base64 text; NO_WRAP matches input that has no line
                // breaks.
                val decodedData = Base64.decode(mobileCredential.encryptedCredential, Base64.NO_WRAP)

                // The credential's keyIndex is passed to the reader as the counter argument of the
                // CCM transfer.
                val counter = mobileCredential.keyIndex

                // The timer is restarted so it now marks the start of the transfer.
                accessTime.element = System.currentTimeMillis()

                // Each attempt draws a new 8-byte nonce, so two transfers of the same credential
                // send different nonce values.
                val nonce = ByteArray(8).also { SecureRandom().nextBytes(it) }

                // The call returns a BluIDSDKError, and null is treated below as a successful
                // transfer.
                val encData = bluPOINTAPI.transferCredentialsCCM(
                    deviceDetails.keySetID,
                    counter,
                    nonce,
                    decodedData
                )

                val transferCredentialsResponse: BluIDSDKError? = encData

                // The device is disconnected as soon as the transfer returns, whatever the result,
                // before logging or answering the caller.
                internalDisconnectDevice(isDeviceDisconnected, deviceID)

                transferCredentialsResponse?.let {
                    // ACCESS_DENIED is logged with status denied; any other error type is logged
                    // with status error.
                    if (BluIDSDKErrorType.ACCESS_DENIED == transferCredentialsResponse.type) {
                        PrintLogger.logFile(TAG, "Access Denied \n${timingLogs.element}")
                        // Each entry holds the current time in milliseconds as ULong, the matched
                        // card ID (or "" if none), the reader's key set ID and the MAC address
                        // from the deviceInfo parameter.
                        m_accessLogsDB.addLog(
                            AccessLogItem(
                                System.currentTimeMillis().toULong(),
                                AccessStatus.denied,
                                cardItem?.cardID ?: "",
                                deviceDetails.keySetID,
                                deviceInfo.macAddress
                            )
                        )
                        PrintLogger.logDebug("", "")

                        // Directly access logs from m_accessLogsDB
                        val logs = m_accessLogsDB.getLogs()
                        PrintLogger.logDebug(TAG, "AccessLog: ${logs?.size}")
                        PrintLogger.logDebug(TAG, "AccessLog: ${Gson().toJson(logs)}")
                    } else {
                        PrintLogger.logFile(TAG, "Access Error \n${timingLogs.element}")
                        m_accessLogsDB.addLog(
                            AccessLogItem(
                                System.currentTimeMillis().toULong(),
                                AccessStatus.error,
                                cardItem?.cardID ?: "",
                                deviceDetails.keySetID,
                                deviceInfo.macAddress
                            )
                        )
                        // Directly access logs from m_accessLogsDB
                        val logs = m_accessLogsDB.getLogs()
                        PrintLogger.logDebug(TAG, "AccessLog: ${logs?.size}")
                        PrintLogger.logDebug(TAG, "AccessLog: ${Gson().toJson(logs)}")
                    }
                    // The caller receives the exact error returned by the transfer, whether denied
                    // or other.
                    if (!didRespond.element) {
                        didRespond.element = true
                        continuation.resume(transferCredentialsResponse)
                    }
                    PrintLogger.logDebug(
                        TAG,
                        "Unable to transfer credentials. Error: $transferCredentialsResponse"
                    )
                    m_lastAuthenticated = System.currentTimeMillis()
                    m_isTransferringCredentials = false

                    // Vibration happens only after the caller has been answered and the transfer
                    // state reset, and only when the gesture settings enable it.
                    val vibrator =
                        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?

                    if (m_gestureSettings.enableVibrate) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                            // From API 26 the effect is a 70 ms one-shot at default amplitude;
                            // older releases use a 100 ms duration-only call.
                            val vibrationEffect =
                                VibrationEffect.createOneShot(
                                    70,
                                    VibrationEffect.DEFAULT_AMPLITUDE
                                )
                            vibrator!!.vibrate(vibrationEffect)
                        } else {
                            vibrator!!.vibrate(100)
                        }
                    }

                    return
                } ?: run {
                    // A null transfer result is recorded as granted, with the same fields as the
                    // failure entries.
                    m_accessLogsDB.addLog(
                        AccessLogItem(
                            System.currentTimeMillis().toULong(),
                            AccessStatus.granted,
                            cardItem?.cardID ?: "",
                            deviceDetails.keySetID,
                            deviceInfo.macAddress
                        )
                    )
                    // Directly access logs from m_accessLogsDB
                    val logs = m_accessLogsDB.getLogs()
                    PrintLogger.logDebug(TAG, "AccessLog: ${logs?.size}")
                    PrintLogger.logDebug(TAG, "AccessLog: ${Gson().toJson(logs)}")
                    PrintLogger.logFile(TAG, "Access Granted \n${timingLogs.element}")
                    if (!didRespond.element) {
                        didRespond.element = true
                        // Resuming with null is how success is signalled to the caller.
                        continuation.resume(null)
                    }
                    PrintLogger.logDebug(
                        TAG,
                        "Transfer successful  m_isTransferringCredentials reset"
                    )

                    m_lastAuthenticated = System.currentTimeMillis()
                    m_isTransferringCredentials = false

                    val vibrator =
                        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?

                    if (m_gestureSettings.enableVibrate) {
                        // As in the failure branch, VibrationEffect is used only from API 26 (O);
                        // older releases fall back to the duration-only call.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            val vibrationEffect =
                                VibrationEffect.createOneShot(70, VibrationEffect.DEFAULT_AMPLITUDE)
                            vibrator!!.vibrate(vibrationEffect)
                        } else {
                            vibrator!!.vibrate(100)
                        }
                    }
                    return
                }
            } else {
                // The cards exist, but none holds a credential for this key set ID, so NOT_FOUND
                // is returned without a message. No transfer was attempted, so there is no
                // disconnect here.
                if (!didRespond.element) {
                    didRespond.element = true
                    val error = BluIDSDKError(
                        type = BluIDSDKErrorType.NOT_FOUND
                    )
                    continuation.resume(error)
                }

                PrintLogger.logFile(TAG, "credential null \n${timingLogs.element}")
                PrintLogger.logDebug(TAG, "credential null  m_isTransferringCredentials reset")
                m_lastAuthenticated = System.currentTimeMillis()
                m_isTransferringCredentials = false
                return
            }
        } ?: run {
            // Neither an error nor details came back. The device is disconnected and the caller
            // receives DEVICE_INVALID_RESPONSE.
            internalDisconnectDevice(isDeviceDisconnected, deviceID)
            if (!didRespond.element) {
                didRespond.element = true
                val error = BluIDSDKError(
                    type = BluIDSDKErrorType.DEVICE_INVALID_RESPONSE
                )
                continuation.resume(error)
            }
            m_lastAuthenticated = System.currentTimeMillis()
            m_isTransferringCredentials = false
            PrintLogger.logFile(
                TAG,
                "Fetched device details is null \n${timingLogs.element}"
            )
            PrintLogger.logDebug(TAG, "deviceInfoResponse.deviceDetails  m_isTransferringCredentials reset")
            return
        }
    }
}
