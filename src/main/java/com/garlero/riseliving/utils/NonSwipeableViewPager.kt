/*
 * A ViewPager that ignores touch, so its page changes only from code, and each move to a new page
 * takes a fixed 450 ms. Both constructors put in the custom scroller right after the superclass is
 * built.
 */
package com.garlero.riseliving.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager

class NonSwipeableViewPager : ViewPager {
    constructor(context: Context) : super(context) {
        setMyScroller()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setMyScroller()
    }

    /**
     * Returning false here and in onTouchEvent keeps swipes from moving pages, while child views
     * still receive their events.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
            return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
            return false
    }

    private fun setMyScroller() {
        try {
            val viewpager = ViewPager::class.java
            // If the reflective lookup or the assignment throws, the catch prints the error and
            // ViewPager keeps its own scroller.
            val scroller = viewpager.getDeclaredField("mScroller")
            scroller.isAccessible = true
            scroller[this] = MyScroller(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    inner class MyScroller(context: Context) :
        Scroller(context, DecelerateInterpolator()) {
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            // Uses 450 ms in place of whatever duration ViewPager passes in.
            super.startScroll(startX, startY, dx, dy, 450)
        }
    }
}
