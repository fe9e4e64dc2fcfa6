/*
 * Binds the amenityImage attribute. It loads the first URL in the list, prefixed with the base
 * URL, into the ImageView at 100dp by 100dp, passing the concierge default image to the loader. If
 * the list is null or empty, it shows that default image instead.
 */
package com.garlero.riseliving.ui.common.reservation

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil
import io.realm.RealmList

@BindingAdapter("amenityImage")
fun bindAmenityImageImage(ivAmenity: ImageView, amenityImageUrl: RealmList<String>?) {
    if (amenityImageUrl?.isNotEmpty() == true) {
        ImageLoader.loadResizedImage(
            ivAmenity,
            BaseUtil.getBaseUrl(ivAmenity.context) + amenityImageUrl[0],
            ivAmenity.context.resources.getDimensionPixelSize(R.dimen.dimen_100dp),
            ivAmenity.context.resources.getDimensionPixelSize(R.dimen.dimen_100dp),
            R.drawable.concierge_default_image
        )
    } else {
        ivAmenity.setImageResource(R.drawable.concierge_default_image)
    }
}
