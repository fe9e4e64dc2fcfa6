/*
 * Maps device modes to integer codes: BluPOINTMode 0, BluBOOTMode 1.
 */
package com.tordafen.BluIDSDK.models

enum class DeviceMode(
    val value: Int
) {
    BluPOINTMode(0),
    BluBOOTMode(0x01);

}
