/*
 * Describes one firmware release: its version, whether it is downloaded, a release Long, and
 * whether it is obsolete.
 */
package com.tordafen.BluIDSDK.models

class BluPOINTFirmware(
    val version: String,
    val isDownloaded: Boolean,
    val releaseData: Long,
    val isObsolete: Boolean)
