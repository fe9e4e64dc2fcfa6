/*
 * Overrides measurement only. When the height is not fixed and the drawable has a real size, the
 * height follows the width times the drawable's aspect ratio, capped by any AT_MOST limit;
 * otherwise ImageView's normal measuring runs. Centre crop then fills the view in either case.
 */
package com.garlero.riseliving.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView that scales its image to the full width: with a wrap-content height the view takes
 * the height that keeps the image's aspect ratio; with a fixed height it crops (centre crop) like a
 * background image.
 */
open class ScaleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        scaleType = ScaleType.CENTER_CROP
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val d = drawable
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // A missing drawable, or one without an intrinsic size, gives no ratio, and an exact
        // height must be kept, so these cases use normal measuring.
        if (d == null || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0 || heightMode == MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val width = View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        // Integer arithmetic multiplies before dividing, so the ratio keeps its precision: width
        // 1080 for an 800x600 image gives 1080*600/800 = 810.
        var height = width * d.intrinsicHeight / d.intrinsicWidth
        if (heightMode == MeasureSpec.AT_MOST) {
            // Under AT_MOST the ratio height is capped, so 810 becomes 500 in a 500-pixel slot,
            // and centre crop trims the image to fit.
            height = minOf(height, MeasureSpec.getSize(heightMeasureSpec))
        }
        setMeasuredDimension(width, height)
    }
}
