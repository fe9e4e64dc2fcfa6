/*
 * Tracks one gesture at a time through downX, downY, the swiping flag and a VelocityTracker that
 * exists only between a down event and the end of the gesture. The down event is never consumed,
 * so the view's own handling still sees it. Move events are consumed only once the drag is mostly
 * vertical. On release, distance and fling speed choose between the slide-out animation, which
 * calls onDismiss when it ends, and the spring-back.
 */
package com.garlero.riseliving.utils.listeners

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

/**
 * Swipe-to-dismiss for a photo: dragging [view] vertically moves it and fades [parentView]
 * (e.g. the dialog background). Released beyond a quarter of its height, or flung, it slides out
 * and [DismissCallbacks.onDismiss] is called; otherwise it springs back. [token] is handed to the
 * callbacks unchanged.
 */
class OnSlideViewListeners(
    val view: View,
    private val parentView: View?,
    val token: Any,
    private val callbacks: DismissCallbacks
) : View.OnTouchListener {

    interface DismissCallbacks {
        fun canDismiss(token: Any): Boolean
        fun onDismiss(view: View, token: Any)
    }

    private val config = ViewConfiguration.get(view.context)
    private val slop = config.scaledTouchSlop
    private val minFlingVelocity = config.scaledMinimumFlingVelocity * 16
    private val animationTime = view.context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    private var downX = 0f
    private var downY = 0f
    private var swiping = false
    private var velocityTracker: VelocityTracker? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        event.offsetLocation(0f, view.translationY)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                if (callbacks.canDismiss(token)) {
                    // When canDismiss is false no tracker is made, so every later event returns
                    // false at the tracker check and the gesture passes through untouched.
                    velocityTracker = VelocityTracker.obtain().also { it.addMovement(event) }
                }
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                val tracker = velocityTracker ?: return false
                tracker.addMovement(event)
                val dy = event.rawY - downY
                val dx = event.rawX - downX
                // The drag starts only when vertical movement passes the touch slop and horizontal
                // movement stays under half of it: a dy of 40 allows a dx below 20.
                if (!swiping && abs(dy) > slop && abs(dx) < abs(dy) / 2) {
                    swiping = true
                    // From here on, enclosing views cannot intercept the rest of the gesture.
                    view.parent?.requestDisallowInterceptTouchEvent(true)
                }
                if (swiping) {
                    view.translationY = dy
                    // The background fades with distance: a dy of 200 on an 800-pixel view gives
                    // alpha 0.75, and from a dy of 560 onward the alpha stays at 0.3.
                    parentView?.alpha = (1f - abs(dy) / view.height.coerceAtLeast(1)).coerceIn(0.3f, 1f)
                    return true
                }
            }
            MotionEvent.ACTION_UP -> {
                val tracker = velocityTracker ?: return false
                tracker.addMovement(event)
                tracker.computeCurrentVelocity(1000)
                val dy = event.rawY - downY
                val velocityY = tracker.yVelocity
                // view.height / 4 is integer division, so an 800-pixel view dismisses past 200
                // pixels. A fling dismisses only when it points the same way as the drag.
                val dismiss = swiping && (abs(dy) > view.height / 4 ||
                    (abs(velocityY) > minFlingVelocity && (velocityY > 0) == (dy > 0)))
                if (dismiss) {
                    // The view leaves by its own height in the direction of the drag.
                    val target = if (dy > 0) view.height.toFloat() else -view.height.toFloat()
                    view.animate().translationY(target).alpha(0f).setDuration(animationTime)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                callbacks.onDismiss(view, token)
                            }
                        })
                } else if (swiping) {
                    resetPosition()
                }
                // Runs whether or not an animation started, so the next down event begins from a
                // clean state.
                finishGesture()
                return dismiss
            }
            MotionEvent.ACTION_CANCEL -> {
                if (velocityTracker != null && swiping) resetPosition()
                finishGesture()
            }
        }
        return false
    }

    private fun resetPosition() {
        view.animate().translationY(0f).alpha(1f).setDuration(animationTime).setListener(null)
        parentView?.alpha = 1f
    }

    private fun finishGesture() {
        velocityTracker?.recycle()
        velocityTracker = null
        swiping = false
    }
}
