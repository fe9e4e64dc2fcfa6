/*
 * An LED instruction pairing a colour with its on-time in seconds.
 */
package com.tordafen.BluIDSDK.models

import java.io.Serializable

data class Device_LED(
    var color: Device_LED_Color
    , var onTimeInSeconds: Int): Serializable {
}
