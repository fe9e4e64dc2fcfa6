/*
 * Holds only a nullable error for the firmware version report.
 */
package com.tordafen.BluIDSDK.models

data class ReportDeviceFirmwareVersionResponse(
    val error: BluIDSDKError?
)
