/*
 * Receives one loaded bitmap for a MarketPlaceChatSellerFragment Image. It caches the bitmap under
 * baseUrl plus the image's url, adds its Uri to urisImages and counts down the shared itemCount.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import android.content.Context
import android.graphics.Bitmap
import com.garlero.riseliving.interfaces.OnBitmapLoadListener
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.utils.CacheUtils
import com.garlero.riseliving.utils.ViewUtil
import java.util.concurrent.atomic.AtomicReference

class MarketPlaceChatSellerFragmentGetNewsFeedImagesClosure3x1x3(
        private val context: Context?,
        private val fragment: MarketPlaceChatSellerFragment,
        private val image: Image,
        private val itemCount: AtomicReference<Int?>
) : OnBitmapLoadListener {

    override fun onBitmapSuccess(resource: Bitmap) {
        CacheUtils.getInstance(context).lru.put(fragment.baseUrl + image.url, resource)
        fragment.urisImages.add(ViewUtil.getImageUri(context!!, resource))

        // This runs after the Uri is added, so generateEmail sees this image. With itemCount at 2,
        // the second success brings it to 0.
        itemCount.set(itemCount.get()!! - 1)

        if(itemCount.get() == 0){
            fragment.generateEmail()
        }
    }
}
