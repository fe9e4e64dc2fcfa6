/*
 * View animation helpers. showUpView and hideDownView play XML slide animations and set
 * visibility. expand, expandAtBottom and collapse all go through animateHeight, which changes
 * layoutParams.height frame by frame through a custom Animation. It ends by switching to
 * wrap-content or hiding the view. A view with no layout params is still made visible, but its
 * height does not animate.
 */
package com.garlero.riseliving.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Transformation
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.garlero.riseliving.R

/**
 * View animations used by booking screens: slide a bar up into view / down out of view, and
 * expand / collapse a panel by animating its height.
 */
object AnimUtil {

    /**
     * Used by expand and collapse; expandAtBottom takes its own duration.
     */
    private const val DEFAULT_DURATION_MS = 300L

    /** Slides the view up from the bottom and makes it visible; nothing happens if already shown. */
    @JvmStatic
    fun showUpView(view: View, context: Context?) {
        // An already visible view is left alone, so a second call does not restart the slide.
        if (view.visibility == View.VISIBLE) return
        view.visibility = View.VISIBLE
        // Without a context the view simply appears, with no animation.
        context?.let { view.startAnimation(AnimationUtils.loadAnimation(it, R.anim.bottom_to_up)) }
    }

    /** Slides the view down and hides it (GONE) when the animation ends. */
    @JvmStatic
    fun hideDownView(view: View, context: Context?) {
        if (view.visibility != View.VISIBLE) return
        // Without a context there is no animation to load, so the view is hidden at once.
        if (context == null) {
            view.visibility = View.GONE
            return
        }
        val animation = AnimationUtils.loadAnimation(context, R.anim.top_to_bottom)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                // The view stays VISIBLE while sliding out, so calling hideDownView again during
                // the slide starts the animation over.
                view.visibility = View.GONE
            }
        })
        view.startAnimation(animation)
    }

    /** Sets the text and slides the view up; the text is replaced even if the view is showing. */
    @JvmStatic
    fun showUpTextView(textView: TextView, text: String?, context: Context?) {
        textView.text = text
        showUpView(textView, context)
    }

    /** Grows the view from 0 to its measured (wrap-content) height. */
    @JvmStatic
    fun expand(view: View) {
        // The parent's width constrains the measure so wrapped text gets its real number of lines;
        // before the parent is laid out (width 0) the width is left unspecified.
        val parentWidth = (view.parent as? View)?.width ?: 0
        val widthSpec = if (parentWidth > 0) {
            View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
        } else {
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        }
        // An UNSPECIFIED height spec measures the full content height, whatever the view's current
        // height is.
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // Ending at WRAP_CONTENT lets later content changes resize the open view.
        animateHeight(view, 0, view.measuredHeight, DEFAULT_DURATION_MS, wrapAtEnd = true)
    }

    /**
     * Grows the view to its measured height, at most [maxHeight] px, over [duration] ms and keeps
     * scrolling [scrollView] to the bottom so the opened panel stays in sight.
     */
    @JvmStatic
    fun expandAtBottom(view: View, duration: Long, maxHeight: Int, scrollView: NestedScrollView) {
        val parentWidth = (view.parent as? View)?.width ?: 0
        val widthSpec = if (parentWidth > 0) {
            View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
        } else {
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        }
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // E.g. a measured height of 500 with maxHeight 300 animates to 300; a maxHeight of 0 or
        // less means no limit.
        val target = if (maxHeight > 0) minOf(view.measuredHeight, maxHeight) else view.measuredHeight
        // wrapAtEnd is true only when the content fits under the cap, so a capped view keeps its
        // fixed height instead of jumping to full size on the last frame.
        animateHeight(view, 0, target, duration, wrapAtEnd = view.measuredHeight <= target) {
            // Runs on every frame, so the scroll follows the view as it grows.
            scrollView.fullScroll(View.FOCUS_DOWN)
        }
    }

    /** Shrinks the view to 0 height and hides it. */
    @JvmStatic
    fun collapse(view: View) {
        // measuredHeight comes from the last measure; a view never measured has 0 and is just
        // hidden.
        val initialHeight = view.measuredHeight
        if (initialHeight == 0 || view.visibility == View.GONE) {
            view.visibility = View.GONE
            return
        }
        animateHeight(view, initialHeight, 0, DEFAULT_DURATION_MS, wrapAtEnd = false)
    }

    private fun animateHeight(
        view: View,
        from: Int,
        to: Int,
        duration: Long,
        wrapAtEnd: Boolean,
        onStep: (() -> Unit)? = null
    ) {
        // The start height is set before the view is shown, so it does not flash at full size.
        view.layoutParams?.height = from
        view.visibility = View.VISIBLE
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                // E.g. from 0 to 400 at interpolatedTime 0.25 gives 100.
                val height = from + ((to - from) * interpolatedTime).toInt()
                // Only the last frame of an expand can switch to WRAP_CONTENT; a collapse ends at
                // height 0.
                view.layoutParams?.height = if (interpolatedTime == 1f && to > 0 && wrapAtEnd) {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    height
                }
                // After a collapse the view is GONE, so it takes no space even once its height is
                // reset.
                if (interpolatedTime == 1f && to == 0) {
                    view.visibility = View.GONE
                }
                // A change to layoutParams.height only takes effect after a new layout pass.
                view.requestLayout()
                onStep?.invoke()
            }

            // Tells the framework that the animation changes the view's size.
            override fun willChangeBounds(): Boolean = true
        }
        animation.duration = duration
        view.startAnimation(animation)
    }
}
