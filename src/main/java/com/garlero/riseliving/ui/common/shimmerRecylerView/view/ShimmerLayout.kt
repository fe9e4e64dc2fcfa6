/*
 * Wraps one inflated row in a ShimmerFrameLayout and can disguise it. showShimmerMask walks the
 * row's view tree, records each leaf's background, visibility, text colours and image in four
 * maps, paints a block over the leaf and starts the shimmer. hideShimmerMask stops the shimmer and
 * writes every recorded value back. The maps are keyed by view, so a leaf masked twice keeps the
 * values recorded first.
 */
package com.garlero.riseliving.ui.common.shimmerRecylerView.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Placeholder ("veil") of one list row: [layout] is inflated inside a shimmer frame; while the mask
 * is shown every leaf view of it is covered by a grey block (or [drawable]) with [radius] corners
 * and the shimmer runs over them.
 */
open class ShimmerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val shimmerContainer = ShimmerFrameLayout(context)
    private var content: View? = null
    private var shimmerEnabled = true
    private var defaultChildVisible = false
    private val originalBackgrounds = HashMap<View, Drawable?>()
    private val originalVisibility = HashMap<View, Int>()
    private val originalTextColors = HashMap<android.widget.TextView, ColorStateList>()
    private val originalImages = HashMap<android.widget.ImageView, Drawable?>()

    var isMasked: Boolean = false
        private set

    /** Layout resource of the row to imitate; -1 until set. */
    var layout: Int = -1
        set(value) {
            field = value
            shimmerContainer.removeAllViews()
            // The recorded views are about to be removed with the old row, so their originals are
            // dropped rather than restored.
            originalBackgrounds.clear()
            originalVisibility.clear()
            originalTextColors.clear()
            originalImages.clear()
            content = if (value != -1) {
                // Inflated against shimmerContainer without attaching, so the row's layout params
                // are resolved for that parent; addView then attaches it once.
                LayoutInflater.from(context).inflate(value, shimmerContainer, false).also { shimmerContainer.addView(it) }
            } else null
            // A row swapped in while masked is masked straight away, so real content never shows
            // through the veil.
            if (isMasked) showShimmerMask()
        }

    var radius: Float = 8f

    var drawable: Drawable? = null

    init {
        addView(shimmerContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setShimmer(shimmer: Shimmer) {
        shimmerContainer.setShimmer(shimmer)
    }

    fun setShimmerEnable(enable: Boolean) {
        shimmerEnabled = enable
        // Disabling also stops a running shimmer, but enabling starts nothing; that waits for
        // startShimmer or showShimmerMask.
        if (!enable) shimmerContainer.stopShimmer()
    }

    fun setDefaultChildVisible(visible: Boolean) {
        defaultChildVisible = visible
    }

    fun startShimmer() {
        // Does nothing while disabled, so showShimmerMask still paints the blocks but without
        // animation.
        if (shimmerEnabled) shimmerContainer.startShimmer()
    }

    fun stopShimmer() {
        shimmerContainer.stopShimmer()
    }

    fun showShimmerMask() {
        isMasked = true
        // With no layout set this only flips isMasked; the layout setter masks the content when it
        // arrives.
        content?.let { mask(it) }
        startShimmer()
    }

    fun hideShimmerMask() {
        isMasked = false
        stopShimmer()
        // Everything is written back first. The maps are then cleared so the next mask records
        // fresh originals instead of stale ones.
        originalBackgrounds.forEach { (view, background) -> view.background = background }
        originalVisibility.forEach { (view, visibility) -> view.visibility = visibility }
        originalTextColors.forEach { (view, colors) -> view.setTextColor(colors) }
        originalImages.forEach { (view, image) -> view.setImageDrawable(image) }
        originalBackgrounds.clear()
        originalVisibility.clear()
        originalTextColors.clear()
        originalImages.clear()
    }

    private fun mask(view: View) {
        // Only leaves are painted. A ViewGroup with children is descended into, while an empty
        // ViewGroup is treated as a leaf and gets a block itself.
        if (view is ViewGroup && view.childCount > 0) {
            for (i in 0 until view.childCount) mask(view.getChildAt(i))
            return
        }
        // First recording wins. A second showShimmerMask without a hide in between would otherwise
        // save the block as the original background.
        if (!originalBackgrounds.containsKey(view)) {
            originalBackgrounds[view] = view.background
            originalVisibility[view] = view.visibility
        }
        // Each view gets its own mutated copy of drawable, so bounds and state are not shared
        // between views. Without drawable, or when it has no constant state, a light-grey
        // GradientDrawable is built with the radius in effect at masking time.
        view.background = drawable?.constantState?.newDrawable()?.mutate() ?: GradientDrawable().apply {
            cornerRadius = radius
            setColor(Color.LTGRAY)
        }
        if (!defaultChildVisible && view.visibility == View.VISIBLE) {
            // The view keeps its size but shows only the block.
            view.visibility = View.VISIBLE
            if (view is android.widget.TextView) {
                // Text is hidden with a transparent colour rather than cleared; the original
                // colour list is saved only once.
                if (!originalTextColors.containsKey(view)) originalTextColors[view] = view.textColors
                view.setTextColor(Color.TRANSPARENT)
            }
            if (view is android.widget.ImageView) {
                // The image is removed, and the first one seen is kept so hideShimmerMask can put
                // it back.
                if (!originalImages.containsKey(view)) originalImages[view] = view.drawable
                view.setImageDrawable(null)
            }
        }
    }
}
