/*
 * Runs a fixed pipeline: read the image bounds, decode with a power-of-two sample size, scale down
 * to the maximum box, rotate upright, and optionally write the result as a JPEG. One instance is
 * shared per process and keeps only the cache folder. Each intermediate bitmap is recycled once it
 * is replaced, so callers own only the bitmap or file returned. The Observable variants defer the
 * same work until subscription.
 */
package com.garlero.riseliving.utils.imageCompressor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import io.reactivex.Observable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Shrinks photos before upload: decodes with subsampling so that the image fits MAX_WIDTH x
 * MAX_HEIGHT, applies the EXIF rotation, and writes a JPEG (quality QUALITY) into the app cache
 * folder "compressed_images".
 */
class ImageCompressor private constructor(context: Context) {

    private val destinationDir: File = File(context.cacheDir, "compressed_images")

    /** Compressed copy of [imageFile] named [fileName] (extension replaced by .jpg). */
    @Throws(IOException::class)
    fun compressToFile(imageFile: File, fileName: String): File {
        val bitmap = compressToBitmap(imageFile)
            ?: throw IOException("Cannot decode image ${imageFile.path}")
        if (!destinationDir.exists()) destinationDir.mkdirs()
        // "photo.png" becomes photo.jpg, and "photo" also becomes photo.jpg; an existing file with
        // that name is overwritten.
        val output = File(destinationDir, fileName.substringBeforeLast('.', fileName) + ".jpg")
        FileOutputStream(output).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out)
        }
        // The bitmap is recycled after writing, so only the file survives.
        bitmap.recycle()
        return output
    }

    /** Decoded, downscaled and upright bitmap of [imageFile], or null when it is not an image. */
    fun compressToBitmap(imageFile: File): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // With inJustDecodeBounds no pixels are allocated; only outWidth and outHeight are filled,
        // and they stay non-positive when the file cannot be decoded.
        BitmapFactory.decodeFile(imageFile.absolutePath, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        val options = BitmapFactory.Options().apply {
            inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight)
        }
        val decoded = BitmapFactory.decodeFile(imageFile.absolutePath, options) ?: return null
        // Example: a 4000x3000 photo decodes at sample 2 to 2000x1500, then ratio min(0.64, 0.853)
        // = 0.64 scales it to 1280x960.
        val scaled = scaleToFit(decoded)
        return rotateByExif(imageFile, scaled)
    }

    fun compressToFileAsObservable(imageFile: File, fileName: String): Observable<File> =
        Observable.fromCallable { compressToFile(imageFile, fileName) }

    fun compressToBitmapAsObservable(imageFile: File): Observable<Bitmap> =
        Observable.fromCallable {
            // A null result becomes an IOException because RxJava 2 does not accept null from
            // fromCallable.
            compressToBitmap(imageFile) ?: throw IOException("Cannot decode image ${imageFile.path}")
        }

    private fun scaleToFit(bitmap: Bitmap): Bitmap {
        val ratio = minOf(MAX_WIDTH.toFloat() / bitmap.width, MAX_HEIGHT.toFloat() / bitmap.height)
        // Images already inside the box are returned as they are; they are never enlarged.
        if (ratio >= 1f) return bitmap
        val scaled = Bitmap.createScaledBitmap(
            bitmap, (bitmap.width * ratio).toInt().coerceAtLeast(1), (bitmap.height * ratio).toInt().coerceAtLeast(1), true
        )
        // createScaledBitmap may return the same instance, which must not be recycled here.
        if (scaled != bitmap) bitmap.recycle()
        return scaled
    }

    private fun rotateByExif(file: File, bitmap: Bitmap): Bitmap {
        // Flipped or transposed orientations, and unreadable EXIF data, fall back to no rotation.
        val degrees = try {
            when (ExifInterface(file.absolutePath).getAttributeInt(
                ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
            )) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> 0f
            }
        } catch (e: IOException) {
            0f
        }
        if (degrees == 0f) return bitmap
        val matrix = Matrix().apply { postRotate(degrees) }
        val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        if (rotated != bitmap) bitmap.recycle()
        return rotated
    }

    companion object {
        const val MAX_WIDTH = 1280
        const val MAX_HEIGHT = 1280
        const val QUALITY = 80

        @Volatile
        private var instance: ImageCompressor? = null

        @JvmStatic
        fun getInstance(context: Context): ImageCompressor =
            instance ?: synchronized(this) {
                // Only the application context reaches the constructor. The second null check
                // inside the lock stops two racing threads from creating two instances.
                instance ?: ImageCompressor(context.applicationContext).also { instance = it }
            }

        /** Largest power of two that keeps the decoded image at least the target size. */
        @JvmStatic
        fun sampleSize(width: Int, height: Int): Int {
            var sample = 1
            // Both sides must stay at or above the box after halving. A 3000x1000 image keeps
            // sample 1 because 1000 / 2 = 500 < 1280, and scaleToFit then shrinks it to 1280x426.
            while (width / (sample * 2) >= MAX_WIDTH && height / (sample * 2) >= MAX_HEIGHT) {
                sample *= 2
            }
            return sample
        }
    }
}
