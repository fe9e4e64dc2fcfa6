/*
 * Pairs an optional BluIDSDKError with optional BluPOINT_Device_Advance details; either may be
 * null.
 */
package com.tordafen.BluIDSDK.models

data class DeviceInformationAdvanceResponse(
    val error: BluIDSDKError?,
    val deviceDetails: BluPOINT_Device_Advance?
)
