package com.tordafen.BluIDSDK

/**
 * Keys of the SDK's stored objects (one shared-preferences file).
 */
object UserDefaultsDB_Constants {
    const val PREFERENCES_NAME = "BluIDSDK_UserDefaults"
    const val USER_CREDENTIALS_KEY = "user_credentials"
    const val PERSON_CARDS_KEY = "person_cards"
    const val MOBILE_DEVICE_KEY = "mobile_device"
    const val GESTURE_SETTINGS_KEY = "gesture_settings"
    const val FIRMWARE_INFO_KEY = "firmware_info"
    const val ACCESS_LOGS_KEY = "access_logs"
}
