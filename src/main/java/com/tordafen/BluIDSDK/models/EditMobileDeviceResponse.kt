package com.tordafen.BluIDSDK.models

/**
 * Data class for response after editing a mobile device
 */
data class EditMobileDeviceResponse(
    val error: BluIDSDKError?
)
