/*
 * Builds a firmware summary and a per-file list from a FirmwareInfo record, defaulting its
 * nullable fields.
 */
package com.tordafen.BluIDSDK.models

import com.tordafen.BluIDSDK.utils.CommonsUtils

data class Device_Firmware_Details(
    var firmwareInformation: Device_Firmware,
    var firmwareFiles: ArrayList<BluPOINTFirmwareFiles>
) {
    /**
     * Delegation builds a placeholder with release time 0 and an empty list; the body then
     * replaces the summary and fills the list.
     */
    constructor(firmwareDetails: FirmwareInfo) : this(
        Device_Firmware(
            firmwareDetails.firmwareVersion,
            firmwareDetails.isDownloaded ?: false,
            0,
            firmwareDetails.obsolete
        ), ArrayList<BluPOINTFirmwareFiles>()
    ) {
        // The release time is set only here, via CommonsUtils.getEpoch.
        val epoch = CommonsUtils.getEpoch(firmwareDetails.releaseDate)
        val downloaded = firmwareDetails.isDownloaded ?: false
        firmwareInformation = Device_Firmware(
            firmwareDetails.firmwareVersion,
            downloaded,
            epoch,
            firmwareDetails.obsolete
        )
        // Adds one entry per source file in order; a null path or name becomes "", and a null
        // download flag becomes false.
        for (file in firmwareDetails.files) {
            this.firmwareFiles.add(BluPOINTFirmwareFiles(file.sBluPOINTFirmwareVersionID,
                file.filePath ?: "",
                file.fileName ?: "",
                file.downloadURL,
                file.sha256Hash,
                file.isDownloaded ?: false,
                file.firmwareType)
            )
        }
    }
}
