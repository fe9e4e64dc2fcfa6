/*
 * Data-binding adapters for discover item views: one loads the image at the app's base URL plus
 * the given path into a 100dp square, using the supplied placeholder, and the other sets a
 * subtitle and hides it when it has no text.
 */
package com.garlero.riseliving.ui.resident.discover.view

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil

/**
 * With requireAll set to true, this adapter only runs when a layout sets both discoverImage and
 * placeHolderDrawable on the view.
 */
@BindingAdapter(value = ["discoverImage", "placeHolderDrawable"], requireAll = true)
fun bindDiscoverImage(ivDiscoverProfile: ImageView, discoverImage: String?, placeHolderDrawable : Int) {
    val context:Context = ivDiscoverProfile.context
    ImageLoader.loadResizedImage(ivDiscoverProfile,
        BaseUtil.getBaseUrl(context) + discoverImage,
        ivDiscoverProfile.context.resources.getDimensionPixelSize(R.dimen.dimen_100dp),
        ivDiscoverProfile.context.resources.getDimensionPixelSize(R.dimen.dimen_100dp),
        placeHolderDrawable
    )
}

@BindingAdapter(value = ["discoverSubtitle"], requireAll = true)
fun bindDiscoverSubTitle(tvDiscoverSubtitle: TextView, discoverSubtitle: String?) {
    tvDiscoverSubtitle.text = discoverSubtitle
    // A null or empty subtitle hides the view rather than leaving an empty line.
    tvDiscoverSubtitle.setVisible(!discoverSubtitle.isNullOrEmpty())
}
