/*
 * Caches one loaded bitmap for MarketPlaceDetailFragment under baseUrl plus the image path, then
 * appends its Uri to urisImages. Unlike the counting variant, it never calls generateEmail.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import android.content.Context
import android.graphics.Bitmap
import com.garlero.riseliving.interfaces.OnBitmapLoadListener
import com.garlero.riseliving.utils.CacheUtils
import com.garlero.riseliving.utils.ViewUtil

class MarketPlaceDetailFragmentLoadImagesForEmailClosure1x3(
        private val context: Context?,
        private val fragment: MarketPlaceDetailFragment,
        private val image: String
) : OnBitmapLoadListener {

    override fun onBitmapSuccess(resource: Bitmap) {
        CacheUtils.getInstance(context).lru.put(fragment.baseUrl + image, resource)
        // A null context throws here, after the cache put above has already run.
        fragment.urisImages.add(ViewUtil.getImageUri(context!!, resource))
    }

}
