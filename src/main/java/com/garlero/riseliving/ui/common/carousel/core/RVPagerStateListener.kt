/*
 * Declares the callbacks a RecyclerView pager reports and the per-page record handed over with
 * scroll events.
 */
package com.garlero.riseliving.ui.common.carousel.core

/** Page events of a RecyclerView used as a pager (see RVPagerSnapHelperListenable). */
interface RVPagerStateListener {
    /**
     * Every callback has an empty default body, so a listener overrides only the events it needs.
     */
    fun onPageScroll(pagesState: List<VisiblePageState>) {}
    fun onScrollStateChanged(state: Int) {}
    fun onPageSelected(pageNum: Int) {}
}

/** How much of page [index] (its view) is visible, from 0 to 1. */
data class VisiblePageState(val index: Int, val distanceToSettled: Int, val distanceToSettledPixels: Float)
