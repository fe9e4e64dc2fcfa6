/*
 * Flashes firmware files to a connected device over the air, one file at a time, and turns the
 * callback-driven flashing into one suspending call. startFirmwareUpdate suspends and passes its
 * continuation, a shared file index and a shared "already answered" flag to internalStartUpdate.
 * For the current file, internalStartUpdate wires up a notification handler, builds a fresh
 * OTAFUHandler_v0 and a response receiver, clears stored data and starts the write. Device
 * notifications come in through handleNotification, which packs them into a Bundle for the
 * receiver. Restarts reuse the same index, flag and continuation objects.
 */
package com.tordafen.BluIDSDK.OTAFirmwareUpdate

import android.app.Activity
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.os.Bundle

import com.tordafen.BluIDSDK.BluPOINT_Constants
import com.tordafen.BluIDSDK.CommonUtils.UUIDDatabase
import com.tordafen.BluIDSDK.api.BluPOINTAPI
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.FirmwareFile
import com.tordafen.BluIDSDK.utils.PrintLogger

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

class FirmwareUpdater(private val mActivity: Activity, val mBluPOINTAPI: BluPOINTAPI) : OTAFUHandlerCallback {
    val TAG = "FirmwareUpdater"
    private var mOTAFUHandler: OTAFUHandler_v0? = null
    private var mOTAResponseReceiver_v0: OTAResponseReceiver_v0? = null
    /**
     * Fixed at false, so isSecondFileUpdateNeeded() always reports false.
     */
    private val isSecondFileUpdateNeeded = false
    var isFirmwareUpdate = false
    /**
     * Cleared before each file write starts; the disconnect closure sets it to true just before it
     * disconnects the device itself.
     */
    var m_isSafeDisconnect = false

    override fun isSecondFileUpdateNeeded(): Boolean {
        return isSecondFileUpdateNeeded
    }

    /**
     * Reads the address from the current GATT connection, so m_gatt must be set when the handler
     * asks for it.
     */
    override fun saveAndReturnDeviceAddress(): String {
        return mBluPOINTAPI.m_gatt.device.address
    }

    /**
     * The caller stays suspended until a closure resumes the continuation. A continuation can be
     * resumed only once, so every resume is guarded by didResponse.
     */
    suspend fun startFirmwareUpdate(
        firmwareFiles: ArrayList<FirmwareFile>,
        onProgress: (Int) -> Unit,
    ): BluIDSDKError? = suspendCoroutine { continuation ->
        val didResponse = AtomicReference<Boolean?>(false)
        // Starts at index 0, so an empty list makes the lookup in internalStartUpdate throw.
        internalStartUpdate(
            firmwareFiles,
            AtomicReference<Int?>(0),
            onProgress,
            didResponse,
            continuation
        )
    }

    internal fun internalStartUpdate(
        firmwareFiles: ArrayList<FirmwareFile>,
        index: AtomicReference<Int?>,
        onProgress: (Int) -> Unit,
        didResponse: AtomicReference<Boolean?>,
        continuation: Continuation<BluIDSDKError?>,
    ) {
        isFirmwareUpdate = true
        // The shared index must be non-null and inside the list bounds.
        val currentFile = firmwareFiles[index.get()!!]
        val fileSource = "${currentFile.filePath}/${currentFile.fileName}"
        PrintLogger.logOmkar("Flashing ${mBluPOINTAPI.m_deviceID} device with file $fileSource")
        // The progress lambda and the closures capture the same index, flag and continuation
        // passed in here.
        val notificationHandler = NotificationHandler()
        notificationHandler.setHandlers(
            { _, progress ->
                // Each file takes an equal share of the overall progress
                val perFileFactor = 100.0 / firmwareFiles.size.toFloat()
                // With 2 files, index 1 and progress 50: the factor is 50.0, the finished share is
                // 50, the current share is round(50*50/100) = 25, so the total is 75.
                val totalProgress = ((perFileFactor * index.get()!!).toInt() + Math.round((progress.toFloat() * perFileFactor) / 100).toInt())
                PrintLogger.logOmkar("Progress $totalProgress")
                onProgress(totalProgress)
            },
            FirmwareUpdaterStartFirmwareUpdateInternalStartUpdateClosure2x2(
                index,
                firmwareFiles,
                this,
                didResponse,
                continuation,
                onProgress
            ),
            FirmwareUpdaterStartFirmwareUpdateInternalStartUpdateClosure2x3(this, didResponse, continuation),
            FirmwareUpdaterStartFirmwareUpdateInternalStartUpdateClosure2x4(this)
        )

        // A new handler replaces the previous one for each file, bound to this file's path, this
        // updater as callback and the current GATT connection.
        mOTAFUHandler = OTAFUHandler_v0(
            mActivity, notificationHandler, mBluPOINTAPI.m_characteristics, -1, BluPOINT_Constants.FIRMWARE_SECURITY_KEY, fileSource, this, mBluPOINTAPI.m_gatt,
            mBluPOINTAPI.m_bleCentral
        )
        // The receiver wraps the handler just created, so later notifications drive the current
        // file.
        mOTAResponseReceiver_v0 = OTAResponseReceiver_v0(mActivity.applicationContext, mOTAFUHandler!!)
        mOTAFUHandler!!.clearDataAndPreferences()
        // Reset before the write so that a flag set during an earlier file does not carry over.
        m_isSafeDisconnect = false
        mOTAFUHandler!!.prepareFileWrite()
    }

    fun handleNotification(characteristic: BluetoothGattCharacteristic) {
        broadcastNotifyUpdate(characteristic)
    }

    private fun broadcastNotifyUpdate(characteristic: BluetoothGattCharacteristic) {
        val intentExtras = Bundle()
        intentExtras.putByteArray("com.cypress.cysmart.backgroundservices.EXTRA_BYTE_VALUE", characteristic.value)
        intentExtras.putString("com.cypress.cysmart.backgroundservices.EXTRA_BYTE_UUID_VALUE", characteristic.uuid.toString())
        intentExtras.putInt("com.cypress.cysmart.backgroundservices.EXTRA_BYTE_INSTANCE_VALUE", characteristic.instanceId)
        intentExtras.putString("com.cypress.cysmart.backgroundservices.EXTRA_BYTE_SERVICE_UUID_VALUE", characteristic.service.uuid.toString())
        intentExtras.putInt("com.cypress.cysmart.backgroundservices.EXTRA_BYTE_SERVICE_INSTANCE_VALUE", characteristic.service.instanceId)
        // Only notifications from the OTA update characteristic are forwarded; all others are
        // ignored.
        when (characteristic.uuid) {
            UUIDDatabase.UUID_OTA_UPDATE_CHARACTERISTIC -> {
                // The safe call drops notifications that arrive before any update has created a
                // receiver.
                mOTAResponseReceiver_v0?.onReceive(intentExtras)
            }
        }
    }

    override fun showErrorDialogMessage(errorMessage: String, stayOnPage: Boolean) {}
    override fun setFileUpgradeStarted(status: Boolean) {}
    override fun generatePendingNotification(context: Context) {}
}
