/*
 * Serializable record of one firmware file: local path and name, download URL, expected SHA-256
 * hash, download flag and type.
 */
package com.tordafen.BluIDSDK.models

import java.io.Serializable

data class BluPOINTFirmwareFiles(
    val versionID: String,
    val filePath: String,
    val fileName: String,
    val downloadURL: String,
    val sha256Hash: String,
    val isDownloaded: Boolean,
    val firmwareType: String): Serializable
