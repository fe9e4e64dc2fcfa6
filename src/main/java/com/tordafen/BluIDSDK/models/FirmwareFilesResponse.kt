package com.tordafen.BluIDSDK.models

/**
 * Data class for all firmware files
 */
data class FirmwareFilesResponse(
    val error: BluIDSDKError?,
    val files: ArrayList<FirmwareFile>
)
