/*
 * Holds one shared LruCache of images for the process, created lazily by getInstance with
 * double-checked locking on the volatile instance. sizeOf charges each Bitmap or BitmapDrawable by
 * its byte count in kilobytes, so eviction starts once the kilobyte total passes cacheSizeKb.
 * clearCache empties the cache without creating an instance.
 */
package com.garlero.riseliving.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.LruCache

/**
 * Process-wide in-memory cache of decoded images (bitmaps keyed by their URL or a name), bounded to
 * an eighth of the VM's heap and sized by the bytes each bitmap holds.
 */
class CacheUtils private constructor() {

    val lru: LruCache<String, Any> = object : LruCache<String, Any>(cacheSizeKb()) {
        override fun sizeOf(key: String, value: Any): Int {
            // Recycled bitmaps and any other value count zero bytes, which the floor below turns
            // into one unit.
            val bytes = when (value) {
                is Bitmap -> if (value.isRecycled) 0 else value.byteCount
                is BitmapDrawable -> value.bitmap?.let { if (it.isRecycled) 0 else it.byteCount } ?: 0
                else -> 0
            }
            // Measured in kilobytes; every entry counts at least one.
            return (bytes / 1024).coerceAtLeast(1)
        }
    }

    companion object {
        @Volatile
        private var instance: CacheUtils? = null

        private fun cacheSizeKb(): Int {
            val maxMemoryKb = (Runtime.getRuntime().maxMemory() / 1024).toInt()
            // An eighth of the maximum heap, with a floor of 1024 KB: a 256 MB heap gives 32768
            // KB, and a 4 MB heap still gets 1024 KB.
            return (maxMemoryKb / 8).coerceAtLeast(1024)
        }

        @JvmStatic
        fun getInstance(context: Context?): CacheUtils {
            // The second null check inside the lock keeps two threads that both saw null from
            // creating two caches.
            return instance ?: synchronized(this) {
                instance ?: CacheUtils().also { instance = it }
            }
        }

        @JvmStatic
        fun clearCache() {
            instance?.lru?.evictAll()
        }
    }
}
