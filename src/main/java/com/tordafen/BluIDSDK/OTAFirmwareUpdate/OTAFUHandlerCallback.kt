package com.tordafen.BluIDSDK.OTAFirmwareUpdate

import android.content.Context

/**
 * What the OTA handler asks of the screen or component that runs an update.
 */
interface OTAFUHandlerCallback {
    fun isSecondFileUpdateNeeded(): Boolean
    fun saveAndReturnDeviceAddress(): String
    fun showErrorDialogMessage(errorMessage: String, stayOnPage: Boolean)
    fun setFileUpgradeStarted(status: Boolean)
    fun generatePendingNotification(context: Context)
}
