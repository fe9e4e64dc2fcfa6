/*
 * Maps each device command to the single byte it is sent as. The value is internal, so only this
 * module can read it.
 */
package com.tordafen.BluIDSDK.models

enum class BluPOINT_API_Type(internal val value: Byte) {
    LED_COLOR(0xC.toByte()),
    GET_CHALLENGE(0x17.toByte()),
    UNLOCK_DEVICE(0x1A.toByte()),
    GET_DEVICE_KEY(0x0D.toByte()),
    GET_STRENGTH(0x0A.toByte()),
    BLINK_LED(0x01.toByte()),
    POWER_ON_BUZZER(0x04.toByte()),
    POWER_OFF_BUZZER(0x05.toByte()),
    SWITCH_TO_UPDATE_MODE(0x06.toByte()),
    TRANSFER_CREDENTIALS(0x09.toByte()),
    TRANSFER_CREDENTIALS_NON_ENCRYPT(0x10.toByte()),
    SET_BLE_POWER(0x08.toByte()),
    SET_BOOTLOADER_NON_ENCRYPTED(0x15.toByte()),
    SET_BLE_POWER_NON_ENCRYPTED(0x12.toByte()),
    GET_FIRMWARE_VERION(0x0E.toByte()),
    GET_CCM_KEY(0x20.toByte()),
    TRANSFER_CREDENTIALS_CCM(0x21.toByte()),
    FACTORY_RESET(0x29.toByte()),
    GET_DEVICE_STATE_LED_COLOR(0x28.toByte()),
    SET_DEVICE_STATE_LED_COLOR(0x27.toByte()),
    ADVERTISEMENT_SETTINGS(0x25.toByte()),
    /**
     * 0x80 is above the signed Byte range, so toByte wraps it to -128; the OFF entry uses 0x00.
     */
    WIEGAND_SETTINGS_ON(0x80.toByte()),
    WIEGAND_SETTINGS_OFF(0x00.toByte()),
    DEVICE_STACK_VERSION(0x19.toByte()),
    UPDATE_KEY(0x07.toByte()),
    KEY_SET_ID(0x18.toByte()),
    SET_MAC(0x14.toByte()),
    SET_NAME(0x11.toByte()),

    /**
     * These entries reuse codes from above: POWER_ENCRYPTION shares 0x08 with SET_BLE_POWER, and
     * FIRMWARE_VERSION_OF_DEVICE shares 0x0E with GET_FIRMWARE_VERION. A byte alone therefore does
     * not name a single entry.
     */
    POWER_ENCRYPTION(0x08.toByte()),
    FIRMWARE_VERSION_OF_DEVICE(0x0E.toByte()),
    DEVICE_NAME(0x0F.toByte()),
    DEVICE_MAC(0x13.toByte()),
    ABOUT_DEVICE(0x24.toByte())
}
