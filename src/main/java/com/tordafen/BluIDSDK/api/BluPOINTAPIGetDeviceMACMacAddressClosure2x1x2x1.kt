/*
 * Formats one byte as two lowercase hex digits, so 10 gives "0a" and -1 gives "ff".
 */
package com.tordafen.BluIDSDK.api

internal object BluPOINTAPIGetDeviceMACMacAddressClosure2x1x2x1 : (Byte) -> CharSequence {
    override fun invoke(byte: Byte): CharSequence {
        return "%02x".format(byte)
    }
}
