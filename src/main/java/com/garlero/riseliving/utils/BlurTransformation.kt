/*
 * Produces a blurred, quarter-size copy of a bitmap for Glide. transform shrinks the source by
 * SAMPLING and copies its pixels into one int array. It then runs the horizontal and vertical
 * box-blur passes on that array in place, three times, before writing the array into a pooled
 * bitmap. The two passes share only the array: each one reads a whole row or column and writes it
 * back only after the whole line is averaged. updateDiskCacheKey, equals and hashCode are all
 * derived from radius, so Glide can tell blurs of different strength apart.
 */
package com.garlero.riseliving.utils

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.charset.Charset
import java.security.MessageDigest

/**
 * Glide transformation that blurs the image: the bitmap is scaled down, blurred with three box-blur
 * passes (close to a gaussian) of the given radius, and handed back at the reduced size (the view
 * scales it up again).
 */
class BlurTransformation(context: Context?, private val radius: Float) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Integer division by SAMPLING, floored at 1, so a tiny source still yields a 1-pixel
        // bitmap: a 1000x600 source becomes 250x150, and a 3x3 source becomes 1x1.
        val width = maxOf(1, toTransform.width / SAMPLING)
        val height = maxOf(1, toTransform.height / SAMPLING)
        val scaled = Bitmap.createScaledBitmap(toTransform, width, height, true)
        // The float radius is truncated and clamped to 1..25, so 0.5 becomes 1 and 40 becomes 25.
        // On the quarter-size image, r=8 averages 17 scaled pixels, which is roughly 68 source
        // pixels.
        val r = radius.toInt().coerceIn(1, 25)
        val pixels = IntArray(width * height)
        scaled.getPixels(pixels, 0, width, 0, 0, width, height)
        repeat(3) {
            boxBlurHorizontal(pixels, width, height, r)
            boxBlurVertical(pixels, width, height, r)
        }
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setPixels(pixels, 0, width, 0, 0, width, height)
        // The scaled copy is recycled only when createScaledBitmap made a new bitmap; the input
        // bitmap is left to the caller.
        if (scaled != toTransform) scaled.recycle()
        return result
    }

    private fun boxBlurHorizontal(px: IntArray, w: Int, h: Int, r: Int) {
        val row = IntArray(w)
        for (y in 0 until h) {
            val off = y * w
            for (x in 0 until w) {
                var a = 0; var rr = 0; var g = 0; var b = 0; var n = 0
                // The window is clipped at the row edges, so n is smaller near the border (at x=0
                // with r=2 it covers 3 pixels), and the average never reads into the neighbouring
                // row.
                for (k in maxOf(0, x - r)..minOf(w - 1, x + r)) {
                    val c = px[off + k]
                    a += c ushr 24 and 0xff; rr += c shr 16 and 0xff; g += c shr 8 and 0xff; b += c and 0xff; n++
                }
                // Each channel is averaged on its own and repacked as ARGB; every average stays
                // within 0..255, so the shifted channels cannot overlap.
                row[x] = (a / n shl 24) or (rr / n shl 16) or (g / n shl 8) or (b / n)
            }
            // Results go to a scratch row first because the windows of later pixels in this row
            // must still read its unblurred values.
            System.arraycopy(row, 0, px, off, w)
        }
    }

    private fun boxBlurVertical(px: IntArray, w: Int, h: Int, r: Int) {
        val col = IntArray(h)
        for (x in 0 until w) {
            for (y in 0 until h) {
                var a = 0; var rr = 0; var g = 0; var b = 0; var n = 0
                for (k in maxOf(0, y - r)..minOf(h - 1, y + r)) {
                    val c = px[k * w + x]
                    a += c ushr 24 and 0xff; rr += c shr 16 and 0xff; g += c shr 8 and 0xff; b += c and 0xff; n++
                }
                col[y] = (a / n shl 24) or (rr / n shl 16) or (g / n shl 8) or (b / n)
            }
            // As in the horizontal pass, the column is written back only after all of it is
            // averaged, so every window reads unblurred values.
            for (y in 0 until h) px[y * w + x] = col[y]
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key is ID followed by the float radius as text, so radius 10 adds the characters
        // "10.0" after the ID.
        messageDigest.update((ID + radius).toByteArray(Charset.forName("UTF-8")))
    }

    override fun equals(other: Any?): Boolean = other is BlurTransformation && other.radius == radius

    override fun hashCode(): Int = ID.hashCode() + (radius * 1000).toInt()

    companion object {
        private const val ID = "com.garlero.riseliving.utils.BlurTransformation."
        private const val SAMPLING = 4
    }
}
