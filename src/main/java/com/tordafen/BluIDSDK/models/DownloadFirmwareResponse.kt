package com.tordafen.BluIDSDK.models

/**
 * Data class for response to downloading firmware file
 */
data class DownloadFirmwareResponse (
    val error: BluIDSDKError?,
    val filePath: String?,
    val fileName: String?,
)
