/*
 * Data binding adapters that style a quick-action tile. One tints the icon and loads it at a fixed
 * 50dp size, resolving a relative icon path against the base URL. The other recolors the circular
 * background drawable behind the icon.
 */
package com.garlero.riseliving.ui.resident.home.view.quickAction

import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil

@BindingAdapter("iconDrawable", "iconUrl")
fun setQuickActionIcon(ivQuickActionIcon: ImageView, iconDrawable: Int, iconUrl: String?) {
    ivQuickActionIcon.setColorFilter(
        ContextCompat.getColor(
            ivQuickActionIcon.context,
            R.color.textColorPrimary
        ), PorterDuff.Mode.SRC_IN
    )
    val width = ivQuickActionIcon.context.resources.getDimensionPixelSize(R.dimen.dimen_50dp)
    val height = ivQuickActionIcon.context.resources.getDimensionPixelSize(R.dimen.dimen_50dp)
    // A non-empty iconUrl is treated as a path and appended directly to the base URL, with no
    // separator added.
    val url = if (iconUrl.isNullOrEmpty()) "" else "${BaseUtil.getBaseUrl(ivQuickActionIcon.context)}$iconUrl"
    ImageLoader.loadPlaceholderWithResize(ivQuickActionIcon, iconDrawable, width, height, url)
}

@BindingAdapter("drawableColor")
fun setQuickActionCircleBgColor(ivQuickActionBg: ImageView, drawableColor: Int) {
    val background = ivQuickActionBg.background
    val gradientDrawable = (background as? GradientDrawable)
    // mutate gives this view its own drawable state; without it, setColor could also recolor other
    // views sharing the same background resource. drawableColor is a color resource id, and a
    // background that is not a GradientDrawable is left unchanged.
    gradientDrawable?.mutate()
    gradientDrawable?.setColor(
        ContextCompat.getColor(
            ivQuickActionBg.context,
            drawableColor
        )
    )
}
