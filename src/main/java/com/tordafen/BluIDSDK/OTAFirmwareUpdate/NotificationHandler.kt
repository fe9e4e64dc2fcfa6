package com.tordafen.BluIDSDK.OTAFirmwareUpdate

/**
 * Outcome handlers of one file's OTA transfer: progress (device address, percent of the file),
 * file completed, failure (message), and the moment the reader is told to leave the bootloader
 * (its disconnect that follows is expected).
 */
class NotificationHandler {
    var onProgress: (String, Int) -> Unit = { _, _ -> }
        private set
    var onFileCompleted: () -> Unit = {}
        private set
    var onFailure: (String) -> Unit = {}
        private set
    var onExitBootloader: () -> Unit = {}
        private set

    fun setHandlers(
        onProgress: (String, Int) -> Unit,
        onFileCompleted: () -> Unit,
        onFailure: (String) -> Unit,
        onExitBootloader: () -> Unit
    ) {
        this.onProgress = onProgress
        this.onFileCompleted = onFileCompleted
        this.onFailure = onFailure
        this.onExitBootloader = onExitBootloader
    }
}
