/*
 * Maps LED states to integer codes: idle is 0, in_use is 1.
 */
package com.tordafen.BluIDSDK.models

enum class DeviceLEDState(
    val value: Int
) {
    idle(0),
    in_use(0x01);
}
