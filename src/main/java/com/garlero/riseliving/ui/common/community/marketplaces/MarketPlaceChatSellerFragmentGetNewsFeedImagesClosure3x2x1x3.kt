/*
 * Caches each loaded bitmap under the fragment's baseUrl plus a String image path. It then adds
 * the bitmap's Uri to urisImages and counts down itemCount, which is shared with the sibling
 * loads.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import android.content.Context
import android.graphics.Bitmap
import com.garlero.riseliving.interfaces.OnBitmapLoadListener
import com.garlero.riseliving.utils.CacheUtils
import com.garlero.riseliving.utils.ViewUtil
import java.util.concurrent.atomic.AtomicReference

class MarketPlaceChatSellerFragmentGetNewsFeedImagesClosure3x2x1x3(
        private val context: Context?,
        private val fragment: MarketPlaceChatSellerFragment,
        private val image: String,
        private val itemCount: AtomicReference<Int?>
) : OnBitmapLoadListener {

    override fun onBitmapSuccess(resource: Bitmap) {
        CacheUtils.getInstance(context).lru.put(fragment.baseUrl + image, resource)
        fragment.urisImages.add(ViewUtil.getImageUri(context!!, resource))

        itemCount.set(itemCount.get()!! - 1)

        // Only the listener whose decrement lands exactly on 0 calls generateEmail. A null count
        // throws at the !! above.
        if(itemCount.get() == 0){
            fragment.generateEmail()
        }

    }

}
