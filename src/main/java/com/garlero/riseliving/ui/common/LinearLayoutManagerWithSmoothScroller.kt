/*
 * Overrides only the smooth-scroll path: each request builds a one-shot LinearSmoothScroller with
 * its own snapping and speed, and hands it to startSmoothScroll.
 */
package com.garlero.riseliving.ui.common

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * LinearLayoutManager whose smoothScrollToPosition brings the target item to the start of the list
 * at a fixed, unhurried speed.
 */
open class LinearLayoutManagerWithSmoothScroller @JvmOverloads constructor(
    context: Context?,
    orientation: Int = VERTICAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            // Both axes snap to start, so the alignment holds whether the manager is vertical or
            // horizontal.
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
            override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
            // Milliseconds per pixel. At 420 dpi this is 100 / 420 ≈ 0.24 ms, so a 1000-pixel
            // scroll takes about 240 ms, and one inch of travel takes 100 ms at any density.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
                MILLISECONDS_PER_INCH / displayMetrics.densityDpi
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    companion object {
        private const val MILLISECONDS_PER_INCH = 100f
    }
}
