package com.tordafen.BluIDSDK.models

import java.io.Serializable
import kotlin.experimental.and

/**
 * Data class for enhanced tap settings
 * Note: these settings can be given as muxed bytes; the top bit of the first byte is the enabled flag,
 * the low 7 bits of each byte give the negated power
 * Ex. [0x8D, 0x8D, 0x8B] means enabled=true, settings for iOS background=-13, iOS foreground=-13, android=-11
 * Provides constructor from muxed byte array.
 */
data class EnhancedTapSettings (
    var enabled: Boolean,
    var iosBackgroundPower: Int,
    var iosForegroundPower: Int,
    var androidPower: Int
): Serializable {
    constructor (muxedByte: ArrayList<Byte>) : this (false, 0, 0, 0) {
        // Any count other than three bytes is rejected before indexing.
        if (muxedByte.count() != 3) {
            throw BluIDSDKException(
                BluIDSDKError(
                    BluIDSDKErrorType.INVALID_INPUT,
                    "invalidInput"
                )
            )
        }
        // Masking with 0x80 leaves only the top bit, so 0x8D gives enabled=true and 0x0D gives
        // false.
        enabled = (muxedByte[0] and 0x7F.inv().toByte()) == (0x80.toByte())
        // Only the low 7 bits are kept, so each power lies in 0..-127 and the top bit never
        // affects it; 0x8D gives 0x0D, so -13.
        iosBackgroundPower = 0 - (muxedByte[0] and 0x7F.toByte())
        iosForegroundPower = 0 - (muxedByte[1] and 0x7F.toByte())
        androidPower = 0 - (muxedByte[2] and 0x7F.toByte())
    }
}
