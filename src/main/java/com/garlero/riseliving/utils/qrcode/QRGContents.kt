/*
 * Holds string constants that QRGEncoder compares against its type argument to choose the payload
 * prefix.
 */
package com.garlero.riseliving.utils.qrcode

/** Kinds of content a QR code can carry (QRGEncoder builds the payload from them). */
object QRGContents {

    object Type {
        const val TEXT = "TEXT_TYPE"
        const val EMAIL = "EMAIL_TYPE"
        const val PHONE = "PHONE_TYPE"
        const val SMS = "SMS_TYPE"
    }
}
