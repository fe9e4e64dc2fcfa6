package com.garlero.riseliving.ui.common.community.marketplaces

import android.content.Context
import android.graphics.Bitmap
import com.garlero.riseliving.interfaces.OnBitmapLoadListener
import com.garlero.riseliving.utils.CacheUtils
import com.garlero.riseliving.utils.ViewUtil

/**
 * Same as the listener above, but it also overrides the error callback.
 */
class MarketPlaceDetailFragmentLoadImagesForEmailClosure1x4(
        private val context: Context?,
        private val fragment: MarketPlaceDetailFragment,
        private val image: String
) : OnBitmapLoadListener {

    override fun onBitmapSuccess(resource: Bitmap) {
        CacheUtils.getInstance(context).lru.put(fragment.baseUrl + image, resource)
        fragment.urisImages.add(ViewUtil.getImageUri(context!!, resource))
    }

    /**
     * Failed loads are dropped silently, so urisImages holds only the images that succeeded.
     */
    override fun onBitmapError() { }
}
