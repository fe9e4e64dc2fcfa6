package com.tordafen.BluIDSDK

/**
 * BluSKY cloud endpoints. The base URLs are settings: a host app or a test points them at
 * another server before creating the SDK (Retrofit needs the trailing "/").
 */
object BluSKY_Constants {
    @JvmField var PRODUCTION_URL = "https://api.blusky.example/"
    @JvmField var QA_URL = "https://qa-api.blusky.example/"
    const val FIRMWARE_DOWNLOAD = "api/v1/firmware/download?fileUrl="
    // identifies the Android platform to the cloud when registering a mobile device
    const val PLATFORM_GUID = "5b0c8a1e-2f4d-4c61-9a57-0d3e6f1b7c20"
}
