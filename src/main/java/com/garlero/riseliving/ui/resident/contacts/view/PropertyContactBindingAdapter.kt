/*
 * Binding adapter for the profileImage attribute: it builds the image address by appending the
 * stored path to the base URL and requests it at a 65dp square size.
 */
package com.garlero.riseliving.ui.resident.contacts.view

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil

@BindingAdapter("profileImage")
fun bindPropertyContactImage(ivProfile: ImageView, profileImage: String?) {
    ImageLoader.loadResizedImage(ivProfile,
        BaseUtil.getBaseUrl(ivProfile.context) + profileImage,
        ivProfile.context.resources.getDimensionPixelSize(R.dimen.dimen_65dp),
        ivProfile.context.resources.getDimensionPixelSize(R.dimen.dimen_65dp))
}
