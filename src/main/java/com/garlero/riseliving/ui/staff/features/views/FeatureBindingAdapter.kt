/*
 * Data-binding adapter that picks a feature row's icon. Because the annotation lists three
 * attributes and keeps the default requireAll, it runs only when a layout binds all of resId,
 * iconColor and profileImage.
 */
package com.garlero.riseliving.ui.staff.features.views

import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil
import android.content.res.ColorStateList

/**
 * Feature icon: the server image when the feature has one, otherwise the app's icon [resId]
 * tinted with the colour resource [iconColor].
 */
@BindingAdapter("resId", "iconColor", "profileImage")
fun setIconForServiceCategory(imageView: ImageView, resId: Int, iconColor: Int, profileImage: String?) {
    if (!profileImage.isNullOrEmpty()) {
        // Clears a tint left from a recycled row that last showed a tinted resource icon, so the
        // server image keeps its own colours.
        ImageViewCompat.setImageTintList(imageView, null)
        // A relative path gets the base URL in front, e.g. "/img/a.png" becomes base +
        // "/img/a.png"; anything starting with "http", https included, is used unchanged.
        val url = if (profileImage.startsWith("http")) profileImage else BaseUtil.getBaseUrl(imageView.context) + profileImage
        ImageLoader.loadImage(imageView, url)
    } else if (resId != 0) {
        imageView.setImageResource(resId)
        // With iconColor 0 the current tint is left as it is rather than cleared.
        if (iconColor != 0) {
            ImageViewCompat.setImageTintList(
                imageView, ColorStateList.valueOf(ContextCompat.getColor(imageView.context, iconColor))
            )
        }
    }
}
