package com.garlero.riseliving.ui.common.shimmerRecylerView.model

import android.graphics.Color
import android.graphics.drawable.Drawable
import com.facebook.shimmer.Shimmer

/**
 * Look of one placeholder row: an explicit [shimmer], or one built from the colour / alpha /
 * dropoff values; masks are drawn with [drawable] or as rounded ([radius] px) grey blocks.
 */
data class ShimmerData(
    var shimmer: Shimmer? = null,
    var baseColor: Int = Color.LTGRAY,
    var baseAlpha: Float = 1f,
    var highlightColor: Int = Color.WHITE,
    var highlightAlpha: Float = 1f,
    var dropOff: Float = 0.5f,
    var radius: Float = 8f,
    var drawable: Drawable? = null,
    var shimmerEnable: Boolean = true,
    var defaultChildVisible: Boolean = false
)
