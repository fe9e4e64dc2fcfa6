/*
 * A ViewDragHelper moves the top child horizontally between its rest position and a position
 * shifted left by the width of the bottom child, which onLayout pins to the right edge. Touch
 * events go to the helper unless the row has no secondary view or dragging is locked. On release
 * the callback calls open or close; like direct calls, these set isOpened first and then either
 * start a settle animation driven by computeScroll or jump the view. onLayout reapplies the offset
 * from isOpened, so the open state survives relayouts.
 */
package com.garlero.riseliving.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper

/**
 * Row whose main view (the last child) can be dragged to the left to reveal the secondary view
 * (the first child, e.g. edit / delete buttons) lying behind it on the right. A release past half
 * of the secondary width opens the row, otherwise it closes.
 */
open class SwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val dragHelper: ViewDragHelper
    private var mainView: View? = null
    private var secondaryView: View? = null

    /** True while the secondary view is fully revealed. */
    var isOpened: Boolean = false
        private set

    val isClosed: Boolean
        get() = !isOpened

    var isDragLocked: Boolean = false

    private val revealWidth: Int
        get() = secondaryView?.width ?: 0

    init {
        dragHelper = ViewDragHelper.create(this, 1f, object : ViewDragHelper.Callback() {
            override fun tryCaptureView(child: View, pointerId: Int): Boolean =
                !isDragLocked && child == mainView && secondaryView != null

            override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int =
                left.coerceIn(paddingLeft - revealWidth, paddingLeft)

            // A non-zero range lets the helper take a horizontal drag; with no secondary view the
            // range is 0.
            override fun getViewHorizontalDragRange(child: View): Int = revealWidth

            override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
                val shown = paddingLeft - releasedChild.left
                // Any leftward fling opens and any rightward fling closes. With no velocity the
                // position decides: with 160 pixels to reveal, 90 shown opens and 70 shown closes.
                if (xvel < 0 || (xvel == 0f && shown > revealWidth / 2)) open(true) else close(true)
            }
        })
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        assignChildren()
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        assignChildren()
    }

    private fun assignChildren() {
        // The first child lies behind and the last child lies on top, following FrameLayout's
        // drawing order; any children in between keep only their normal layout.
        if (childCount >= 2) {
            secondaryView = getChildAt(0)
            mainView = getChildAt(childCount - 1)
        } else {
            secondaryView = null
            // A single child is only the main view; with no secondary view nothing can be dragged
            // or opened.
            mainView = if (childCount == 1) getChildAt(0) else null
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The secondary view sits at the right edge, under the main view.
        secondaryView?.let { secondary ->
            val w = secondary.measuredWidth
            val r = right - left - paddingRight
            // Keeps the top and bottom that FrameLayout gave the secondary view and only moves it
            // horizontally, so its right edge meets the right padding.
            secondary.layout(r - w, secondary.top, r, secondary.bottom)
        }
        mainView?.let { main ->
            val offset = if (isOpened) -revealWidth else 0
            // Shifts the main view from where FrameLayout placed it to paddingLeft, or revealWidth
            // further left when the row is open.
            main.offsetLeftAndRight(paddingLeft + offset - main.left)
        }
    }

    fun open(animation: Boolean) {
        val main = mainView ?: return
        // Without a secondary view the row stays closed and nothing moves.
        isOpened = secondaryView != null
        if (!isOpened) return
        moveMain(main, paddingLeft - revealWidth, animation)
    }

    fun close(animation: Boolean) {
        isOpened = false
        val main = mainView ?: return
        moveMain(main, paddingLeft, animation)
    }

    private fun moveMain(main: View, targetLeft: Int, animation: Boolean) {
        // smoothSlideViewTo returns false when the view is already at the target, in which case
        // the direct offset below moves it by zero.
        if (animation && dragHelper.smoothSlideViewTo(main, targetLeft, main.top)) {
            ViewCompat.postInvalidateOnAnimation(this)
        } else {
            // Aborting any running settle first keeps it from moving the view away from the jump
            // target.
            dragHelper.abort()
            main.offsetLeftAndRight(targetLeft - main.left)
        }
    }

    override fun computeScroll() {
        // Each frame advances the settle animation and asks for another frame until the view
        // arrives.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        dragHelper.shouldInterceptTouchEvent(ev) || super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Locked rows and rows without a secondary view fall back to FrameLayout's handling, so
        // they do not consume touches here.
        if (secondaryView == null || isDragLocked) return super.onTouchEvent(event)
        dragHelper.processTouchEvent(event)
        return true
    }
}
