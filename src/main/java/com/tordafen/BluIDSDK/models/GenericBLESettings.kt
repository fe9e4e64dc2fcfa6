package com.tordafen.BluIDSDK.models

import java.io.Serializable
import kotlin.experimental.and

data class GenericBLESettings(var power: Int, var enabled: Boolean): Serializable{
    // High bit holds the enabled flag, the low 7 bits the power as a negative value
    constructor(muxedByte: Byte): this(0, false) {
        // Only the top bit decides the flag: 0x85 gives true and 0x05 gives false.
        enabled = muxedByte and 0b01111111.inv().toByte() == 0b10000000.toByte()
        // 0x85 keeps its low bits 5, so power becomes -5. Power therefore ranges from 0 to -127.
        power = -1 * (muxedByte and 0b01111111.toByte())
    }
}
