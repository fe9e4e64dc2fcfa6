package com.tordafen.BluIDSDK.CommonUtils

import com.tordafen.BluIDSDK.BluPOINT_Constants
import java.util.UUID

/**
 * UUIDs of the bootloader (OTA) service of a reader in BluBOOT mode.
 */
object UUIDDatabase {
    val UUID_OTA_UPDATE_SERVICE: UUID = UUID.fromString(BluPOINT_Constants.SERVICE_ID_BOOTLOADER)
    val UUID_OTA_UPDATE_CHARACTERISTIC: UUID = UUID.fromString(BluPOINT_Constants.API_CHARACTERISTIC_ID_BOOTLOADER)
}
