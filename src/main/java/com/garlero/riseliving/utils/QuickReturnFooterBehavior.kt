/*
 * Adds every vertical nested scroll of the coordinator's content to scrolledDistance. Once the
 * scroll in one direction exceeds the view's height, it slides the attached view off the bottom
 * with a translation animation; the same amount of scrolling the other way slides it back.
 * isHidden keeps each animation from restarting on every scroll step. hideView and showView can
 * also be called directly, and they update the same flag.
 */
package com.garlero.riseliving.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

/**
 * CoordinatorLayout behaviour for a bottom bar: scrolling the content down slides the bar out
 * below the screen, scrolling up brings it back.
 */
open class QuickReturnFooterBehavior @JvmOverloads constructor(
    context: Context? = null,
    attrs: AttributeSet? = null
) : CoordinatorLayout.Behavior<View>(context, attrs) {

    private var scrolledDistance = 0
    private var isHidden = false

    /**
     * Only vertical nested scrolls are accepted; refusing the others means onNestedPreScroll is
     * not called for them.
     */
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View,
        target: View, axes: Int, type: Int
    ): Boolean = axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout, child: View, target: View,
        dx: Int, dy: Int, consumed: IntArray, type: Int
    ) {
        // Direction changes restart the distance count.
        if ((dy > 0 && scrolledDistance < 0) || (dy < 0 && scrolledDistance > 0)) {
            scrolledDistance = 0
        }
        // dy is positive when the content scrolls toward later items. Nothing is written to
        // consumed, so the content still scrolls the full amount.
        scrolledDistance += dy
        // With a 56-pixel bar, downward steps totalling 57 hide it, and upward steps totalling -57
        // show it again.
        if (scrolledDistance > child.height && !isHidden) {
            hideView(child)
        } else if (scrolledDistance < -child.height && isHidden) {
            showView(child)
        }
    }

    fun hideView(view: View?) {
        view ?: return
        // The flag is set before the 200 ms animation starts, so further scroll steps during the
        // animation do not start it again.
        isHidden = true
        val lp = view.layoutParams as? CoordinatorLayout.LayoutParams
        // Moving by the height plus the bottom margin puts the whole bar, margin included, below
        // the bottom edge. A view without CoordinatorLayout params moves only by its height.
        val offset = view.height + (lp?.bottomMargin ?: 0)
        view.animate().translationY(offset.toFloat()).setInterpolator(DecelerateInterpolator()).setDuration(ANIMATION_MS).start()
    }

    fun showView(view: View?) {
        view ?: return
        isHidden = false
        view.animate().translationY(0f).setInterpolator(DecelerateInterpolator()).setDuration(ANIMATION_MS).start()
    }

    companion object {
        private const val ANIMATION_MS = 200L
    }
}
