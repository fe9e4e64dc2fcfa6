package com.tordafen.BluIDSDK

/**
 * BluPOINT reader GATT layout and timing.
 */
object BluPOINT_Constants {
    const val SERVICE_ID = "6e400001-b5a3-f393-e0a9-e50e24dcca9f"
    const val API_CHARACTERISTIC_ID = "6e400002-b5a3-f393-e0a9-e50e24dcca9f"
    // the bootloader's OTA characteristic (Cypress bootloader service)
    const val SERVICE_ID_BOOTLOADER = "00060000-f8ce-11e4-abf4-0002a5d5c51b"
    const val API_CHARACTERISTIC_ID_BOOTLOADER = "00060001-f8ce-11e4-abf4-0002a5d5c51b"
    const val CLIENT_CHARACTERISTIC_CONFIG = "00002902-0000-1000-8000-00805f9b34fb"
    // delay before an unanswered API request reports TIMEOUT (Timer.schedule takes milliseconds)
    const val DEVICE_API_TIMEOUT_IN_SEC = 10_000L
    // bootloader security key; -1 = the bootloader has none
    const val FIRMWARE_SECURITY_KEY = -1L
}
