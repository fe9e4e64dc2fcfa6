/*
 * Measures a RelativeLayout as a square by using its width constraint for both dimensions.
 */
package com.garlero.riseliving.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/** RelativeLayout whose height always equals its width. */
open class SquareRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passing the width spec as the height spec gives both dimensions the same constraint, so
        // a slot exactly 300 pixels wide also measures 300 pixels tall.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
