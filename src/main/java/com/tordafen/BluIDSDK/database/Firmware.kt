/*
 * Keeps a list of FirmwareInfo entries, matched by firmwareVersion, through the generic DBManager
 * store bound to FIRMWARE_INFO_KEY. Every mutator first loads the full list with
 * getAllFirmwareDetails, changes it in memory and passes the whole list back to write, so two
 * callers that read and write in between can overwrite each other's changes. Lookups return either
 * raw FirmwareInfo or entries wrapped in Device_Firmware_Details. deleteFirmwareDetails removes
 * the stored list through delete instead of rewriting it.
 */
package com.tordafen.BluIDSDK.database

import android.content.Context
import com.tordafen.BluIDSDK.UserDefaultsDB_Constants
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.Device_Firmware_Details
import com.tordafen.BluIDSDK.models.FirmwareInfo
import com.google.gson.reflect.TypeToken

open class Firmware(context: Context) : DBManager<ArrayList<FirmwareInfo>>(context, UserDefaultsDB_Constants.FIRMWARE_INFO_KEY) {

    fun getAllFirmwareDetails(): ArrayList<FirmwareInfo>? {
        // The TypeToken captures the generic ArrayList<FirmwareInfo> type so Gson can rebuild the
        // elements as FirmwareInfo; read's nullable result is passed straight through, so callers
        // must handle null.
        val itemType = object : TypeToken<ArrayList<FirmwareInfo>>() {}.type
        return read(itemType)
    }

    fun addFirmwareDetails(firmwareInfo: FirmwareInfo) {
        val firmwareInfoList = getAllFirmwareDetails()

        // A missing or empty stored list is replaced by a one-element list holding the argument.
        if (firmwareInfoList.isNullOrEmpty()) {
            write(arrayListOf(firmwareInfo))
            return
        }

        // For a version already stored, only the obsolete flag comes from the argument; the stored
        // name, release date, files and download state are kept, with a null isDownloaded turned
        // into false. For example, re-adding version "2.1" with obsolete=true and no files keeps
        // the stored files of "2.1".
        for (i in 0 until firmwareInfoList.size) {
            if (firmwareInfoList[i].firmwareVersion == firmwareInfo.firmwareVersion) {
                firmwareInfoList[i] =
                    FirmwareInfo(firmwareInfoList[i].firmwareVersion, firmwareInfoList[i].firmwareName, firmwareInfoList[i].releaseDate,
                    firmwareInfo.obsolete, firmwareInfoList[i].files, firmwareInfoList[i].isDownloaded ?: false)
                write(firmwareInfoList)
                return
            }
        }
        // A version not found in the list is appended at the end.
        firmwareInfoList.add(firmwareInfo)
        write(firmwareInfoList)
    }

    /**
     * Records where one file of a firmware version was saved and recomputes the version's overall
     * isDownloaded flag; returns null on success and a NOT_FOUND error when nothing is stored or
     * no entry has that version.
     */
    fun updateFirmwareDetails(version: String, versionID: String, filePath: String, fileName: String, isDownloaded: Boolean): BluIDSDKError? {
        val firmwareInfoList = getAllFirmwareDetails() ?: return BluIDSDKError(BluIDSDKErrorType.NOT_FOUND)
        // Starts as true, so a version with no files is marked downloaded.
        var fileDownloadStatus = true
        for (i in 0 until firmwareInfoList.size) {
            if (firmwareInfoList[i].firmwareVersion == version) {
                (0 until firmwareInfoList[i].files.size).forEach {
                    // Files are matched by sBluPOINTFirmwareVersionID, and the matched file is
                    // updated before the check below so that its new state counts.
                    if (firmwareInfoList[i].files[it].sBluPOINTFirmwareVersionID == versionID) {
                        firmwareInfoList[i].files[it].filePath = filePath
                        firmwareInfoList[i].files[it].fileName = fileName
                        firmwareInfoList[i].files[it].isDownloaded = isDownloaded
                    }
                    // Every file of the version takes part, matched or not: any file whose
                    // isDownloaded is false or null marks the whole version as not downloaded. For
                    // example, files with true, null and true give false.
                    if (firmwareInfoList[i].files[it].isDownloaded != true) {
                        fileDownloadStatus = false
                    }
                }
                // Only the first entry with the matching version is updated and written; the
                // return ends the method there.
                firmwareInfoList[i].isDownloaded = fileDownloadStatus
                write(firmwareInfoList)
                return null
            }
        }
        firmwareInfoList.indices.forEach {
            if (firmwareInfoList[it].firmwareVersion == version) {
                for (file in firmwareInfoList[it].files) {
                    if (file.version == versionID) {
                        file.version = versionID
                        file.filePath = filePath
                        file.fileName = fileName
                        file.isDownloaded = isDownloaded
                    }
                    if (file?.isDownloaded != true) {
                        fileDownloadStatus = false
                    }
                }
                firmwareInfoList[it].isDownloaded = fileDownloadStatus
                write(firmwareInfoList)
                return null
            }
        }
        return BluIDSDKError(BluIDSDKErrorType.NOT_FOUND)
    }

    /**
     * Overwrites only the version-level isDownloaded flag of the first entry with that version and
     * leaves its per-file flags as stored; null means success.
     */
    fun updateFirmwareFileDownloadStatus(version: String, isDownloaded: Boolean): BluIDSDKError? {
        val firmwareInfoList = getAllFirmwareDetails() ?: return BluIDSDKError(BluIDSDKErrorType.NOT_FOUND)
        for (i in 0 until firmwareInfoList.size) {
            if (firmwareInfoList[i].firmwareVersion == version) {
                firmwareInfoList[i].isDownloaded = isDownloaded
                write(firmwareInfoList)
                return null
            }
        }
        return BluIDSDKError(BluIDSDKErrorType.NOT_FOUND)
    }

    fun getFirmwareList(): ArrayList<Device_Firmware_Details> {
        // When nothing is stored, the result is an empty list rather than null; otherwise each
        // entry is wrapped in stored order.
        val firmwareInfoList= getAllFirmwareDetails() ?: return ArrayList<Device_Firmware_Details>()

        val deviceFirmwareList = ArrayList<Device_Firmware_Details>()
        if (firmwareInfoList.isNotEmpty()) {
            firmwareInfoList.forEach {
                deviceFirmwareList.add(Device_Firmware_Details(it))
            }
        }
        return deviceFirmwareList
    }

    /**
     * Linear search that returns the first entry whose firmwareVersion equals fwVersion, or null.
     */
    fun getFirmwareDetails(fwVersion: String): FirmwareInfo? {
        val firmwareInfoList = getAllFirmwareDetails() ?: return null

        if (firmwareInfoList.isNotEmpty()) {
            for (obj in firmwareInfoList) {
                if (obj.firmwareVersion == fwVersion) {
                    return obj
                }
            }
        }
        return null
    }

    fun getFirmwareDetail(withVersion: String): Device_Firmware_Details? {
        val details = getFirmwareDetails(withVersion)
        // A failed lookup returns null early; otherwise the found entry is wrapped.
        val deviceFirmwareDetails: Device_Firmware_Details = if (details != null) Device_Firmware_Details(details) else return null
        return deviceFirmwareDetails
    }

    /**
     * Rewrites the list without any entry of that version, so every duplicate of the version is
     * removed; a missing or empty stored list is left as it is and nothing is written.
     */
    fun deleteFirmware(withVersion: String) {
        val firmware = getAllFirmwareDetails() ?: return
        val firmwares = ArrayList<FirmwareInfo>()
        if (firmware.isNotEmpty()) {
            firmware.forEach { obj ->
                if (obj.firmwareVersion != withVersion) {
                    firmwares.add(obj)
                }
            }
            write(firmwares)
        }
    }

    fun deleteFirmwareDetails() {
        delete()
    }
}
