/*
 * Fixes the payload when the object is built. colorBlack and colorWhite can still be changed
 * before encodeAsBitmap runs. encodeAsBitmap asks ZXing's QRCodeWriter for a bit matrix and copies
 * it, pixel by pixel, into an ARGB bitmap.
 */
package com.garlero.riseliving.utils.qrcode

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Encodes [data] as a square QR code bitmap of [dimension] pixels (black on white).
 * [type] (a QRGContents.Type) decides the payload: plain text, "mailto:", "tel:" or "sms:".
 */
class QRGEncoder(
    data: String?,
    private val bundle: Bundle?,
    private val type: String,
    private val dimension: Int
) {

    /** The text put into the code, or null when there is nothing to encode. */
    val contents: String? = data?.trim()?.takeIf { it.isNotEmpty() }?.let { value ->
        when (type) {
            // Example: " 555 " with PHONE becomes "tel:555". An unknown type keeps the trimmed
            // text, and blank data gives null.
            QRGContents.Type.EMAIL -> "mailto:$value"
            QRGContents.Type.PHONE -> "tel:$value"
            QRGContents.Type.SMS -> "sms:$value"
            else -> value
        }
    }

    var colorBlack: Int = Color.BLACK
    var colorWhite: Int = Color.WHITE

    /** The code as a bitmap, or null when there is no content or the size is not positive. */
    @Throws(WriterException::class)
    fun encodeAsBitmap(): Bitmap? {
        val text = contents ?: return null
        if (dimension <= 0) return null
        // MARGIN 1 keeps a one-module quiet zone around the code, and UTF-8 lets non-ASCII text be
        // encoded.
        val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, dimension, dimension, hints)
        // The bitmap size is read back from the matrix rather than taken from dimension.
        val width = matrix.width
        val height = matrix.height
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            // Pixels are stored row by row, so row y starts at y * width, which matches the stride
            // passed to setPixels.
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] = if (matrix.get(x, y)) colorBlack else colorWhite
            }
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }
}
