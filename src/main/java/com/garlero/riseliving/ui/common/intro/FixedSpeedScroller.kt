/*
 * Scroll timing for a pager: both startScroll entry points forward to the five-argument Scroller
 * call with the constructor's durationMs. The interpolator passed in, DecelerateInterpolator by
 * default, shapes the motion.
 */
package com.garlero.riseliving.ui.common.intro

import android.content.Context
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.Scroller

/**
 * Scroller put into the intro ViewPager so page changes always take [durationMs], whatever the
 * distance or the duration the pager asks for.
 */
class FixedSpeedScroller @JvmOverloads constructor(
    context: Context,
    interpolator: Interpolator = DecelerateInterpolator(),
    private val durationMs: Int = DEFAULT_DURATION_MS
) : Scroller(context, interpolator) {

    /**
     * The duration argument is dropped: a request for 250 ms still runs 600 ms with the default.
     */
    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, durationMs)
    }

    /**
     * Without this override the four-argument form would use Scroller's own default duration, so
     * it is routed to durationMs as well.
     */
    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
        super.startScroll(startX, startY, dx, dy, durationMs)
    }

    companion object {
        const val DEFAULT_DURATION_MS = 600
    }
}
