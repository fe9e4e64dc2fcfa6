/*
 * Saves a Bitmap into the shared MediaStore image collection and returns a Uri for it. On Android
 * Q and later, insertImage creates the row itself and streams a quality-100 JPEG into it. Earlier
 * versions go through MediaStore.Images.Media.insertImage. The title is a string resource followed
 * by the current milliseconds, which keeps titles distinct.
 */
package com.garlero.riseliving.utils

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.garlero.riseliving.R
import java.io.ByteArrayOutputStream
import java.io.IOException

class UriUtils {

    companion object {
        fun getImageUri(context: Context, inImage: Bitmap): Uri {
            val bytes = ByteArrayOutputStream()
            val path: String?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentResolver = context.contentResolver
                path = insertImage(contentResolver, inImage, context.getString(R.string.common_title) + System.currentTimeMillis())
            } else {
                inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
                path = MediaStore.Images.Media.insertImage(context.contentResolver, inImage, context.getString(R.string.common_title) + System.currentTimeMillis(), null)
            }
            // A null or empty path yields Uri.parse(""), so callers get an empty Uri instead of an
            // exception.
            return if (path != null && path.isNotEmpty()) {
                Uri.parse(path)
            } else Uri.parse("")
        }

        /**
         * Creates the row first and then writes the pixels. Every failure path deletes that row,
         * so no empty image entry stays in the collection.
         */
        private fun insertImage(cr: ContentResolver, source: Bitmap?, title: String?): String? {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.TITLE, title)
            values.put(MediaStore.Images.Media.DISPLAY_NAME, title)
            values.put(MediaStore.Images.Media.DESCRIPTION, "")
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            var url: Uri? = null
            return try {
                url = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                // With no bitmap there is nothing to write, so the newly created row is removed
                // and null is returned.
                if (source == null) {
                    if (url != null) {
                        cr.delete(url, null, null)
                        url = null
                    }
                    return null
                }
                if (url != null) {
                    // use closes the stream after compress. A null stream from openOutputStream
                    // falls through to the IOException.
                    cr.openOutputStream(url)?.use { imageOut ->
                        source.compress(Bitmap.CompressFormat.JPEG, 100, imageOut)
                        imageOut
                    } ?: throw IOException("Failed to open output stream.")
                } else {
                    throw IOException("Failed to create new MediaStore record.")
                }
                url.toString()
            } catch (e: Exception) {
                if (url != null) {
                    cr.delete(url, null, null)
                }
                null
            }
        }
    }
}
