/*
 * attachToRecyclerView fits a PagerSnapHelper and one scroll listener to the list. While
 * scrolling, the listener sends the visible pages with their offsets. Whenever scrolling stops on
 * a newly snapped item, it reports that position once.
 */
package com.garlero.riseliving.ui.common.carousel.core

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Makes a horizontal RecyclerView page like a ViewPager (one item per swipe, PagerSnapHelper) and
 * reports the page that settles, plus scroll progress, to an [RVPagerStateListener].
 */
class RVPagerSnapHelperListenable(private val maxPages: Int = 3) {

    fun attachToRecyclerView(recyclerView: RecyclerView?, listener: RVPagerStateListener) {
        recyclerView ?: return
        // SnapHelper refuses to attach when a fling listener is already set, so any existing one
        // is cleared first.
        recyclerView.onFlingListener = null
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var lastSelected = RecyclerView.NO_POSITION

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val first = manager.findFirstVisibleItemPosition()
                val last = manager.findLastVisibleItemPosition()
                if (first == RecyclerView.NO_POSITION) return
                val width = recyclerView.width.coerceAtLeast(1)
                // At most maxPages visible positions are reported, counted from the first visible
                // one; positions whose view is not found are dropped.
                val states = (first..last).take(maxPages).mapNotNull { index ->
                    val view = manager.findViewByPosition(index) ?: return@mapNotNull null
                    val distance = view.left
                    // Example with width 1000: a left edge at -250 gives 1 - 0.25 = 0.75, at 750
                    // gives 0.25, and a full width or more away gives 0. The width was coerced to
                    // at least 1, so this never divides by zero before layout.
                    VisiblePageState(index, distance, 1f - minOf(1f, kotlin.math.abs(distance).toFloat() / width))
                }
                listener.onPageScroll(states)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                listener.onScrollStateChanged(newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val manager = recyclerView.layoutManager ?: return
                    val snapView = snapHelper.findSnapView(manager) ?: return
                    val position = manager.getPosition(snapView)
                    // lastSelected starts at NO_POSITION, so the first settle is always reported;
                    // settling again on the same item sends nothing.
                    if (position != lastSelected) {
                        lastSelected = position
                        listener.onPageSelected(position)
                    }
                }
            }
        })
    }
}
