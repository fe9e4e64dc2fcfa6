package com.garlero.riseliving.ui.common.carousel.view.indicator

import android.content.Context
import android.util.AttributeSet

/**
 * The dot indicator of the carousel layout: the same page dots as [ViewPageIndicator], driven with
 * setNoOfPages / onPageChange.
 */
class PagerIndicatorDot @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewPageIndicator(context, attrs, defStyleAttr)
