package com.garlero.riseliving.ui.common.community.newsfeed

import android.content.Context
import android.graphics.Bitmap

import com.garlero.riseliving.interfaces.OnBitmapLoadListener
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.utils.CacheUtils
import com.garlero.riseliving.utils.ViewUtil

import java.util.concurrent.atomic.AtomicReference

/**
 * Caches a loaded news feed image, collects its uri and
 * generates the email once all images are loaded.
 */
class NewsFeedDetailFragmentGetNewsFeedImagesClosure3x2x1x3 internal constructor(
    private val context: Context,
    private val newsFeedDetailFragment: NewsFeedDetailFragment,
    private val image: Image,
    private val itemCount: AtomicReference<Int?>
) : OnBitmapLoadListener {

    /**
     * Callback method when
     * bitmap is loaded.
     *
     * @param resource Bitmap
     */
    override fun onBitmapSuccess(resource: Bitmap) {
        // Keyed by base url plus image url, so later loads of the same image can be served from
        // the cache.
        CacheUtils.getInstance(context).lru.put(
            newsFeedDetailFragment.baseUrl + image.url,
            resource
        )

        newsFeedDetailFragment.urisImages.add(
            ViewUtil.getImageUri(
                context,
                resource
            )
        )

        // A null count is treated as zero, so the result goes negative and the email is never
        // generated.
        itemCount.set((itemCount.get() ?: 0) - 1)
        // Only the callback that brings the count to exactly zero triggers the email, so it is
        // sent once after every image has loaded; a failed load never decrements.
        if (itemCount.get() == 0) {
            newsFeedDetailFragment.generateEmail()
        }
    }
}
