package com.garlero.riseliving.ui.common.community.marketplaces

import android.content.Context
import android.graphics.Bitmap
import com.garlero.riseliving.interfaces.OnBitmapLoadListener
import com.garlero.riseliving.utils.CacheUtils
import com.garlero.riseliving.utils.ViewUtil
import java.util.concurrent.atomic.AtomicReference

/**
 * Same as the listener above, but it also overrides the error callback, and counts down the loads
 * shared in itemCount; the load that brings it to zero runs generateEmail.
 */
class MarketPlaceDetailFragmentLoadImagesForEmailClosure1x4(
        private val context: Context?,
        private val fragment: MarketPlaceDetailFragment,
        private val image: String,
        private val itemCount: AtomicReference<Int?>
) : OnBitmapLoadListener {

    override fun onBitmapSuccess(resource: Bitmap) {
        CacheUtils.getInstance(context).lru.put(fragment.baseUrl + image, resource)
        fragment.urisImages.add(ViewUtil.getImageUri(context!!, resource))
        itemCount.set(itemCount.get()!! - 1)
        if (itemCount.get() == 0) fragment.generateEmail()
    }

    /**
     * Failed loads add no image, so urisImages holds only the images that succeeded; the email
     * still goes out.
     */
    override fun onBitmapError() {
        itemCount.set(itemCount.get()!! - 1)
        if (itemCount.get() == 0) fragment.generateEmail()
    }
}
