/*
 * A ViewPager that acts as its own page transformer so neighbouring pages show at the edges while
 * the centred page is drawn larger. initCarousel has to run after an adapter is set, because it
 * reads the adapter count. With two or more pages it turns off clipping, registers itself as the
 * transformer and pads itself by 18dp; otherwise it applies fixed dimension paddings.
 * transformPage then pads and scales each page using viewPagerMargin and the offset held in
 * MAX_SCALE. Touch handling is refused when there are no children or no pages.
 */
package com.garlero.riseliving.utils.views

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.garlero.riseliving.R
import kotlin.math.abs
import kotlin.math.max

class CarouselViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs),
    ViewPager.PageTransformer {
    private var fadeEnabled = false
    private var fadeFactor = 0.5f
    private var animationEnabled = true
    private var viewPagerMargin = 0
    /**
     * Set once, from the first position seen strictly between 0 and 1, and never reset; it both
     * shifts every position and sets the extra scale of the centred page.
     */
    private var MAX_SCALE = 0f
    private var isCarouselNeeded = false
    /**
     * Converts dp to pixels with the display density and truncates; for example 18dp at density
     * 2.0 gives 36px.
     */
    fun dp2px(resource: Resources, dp: Int): Int {
        val px =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resource.displayMetrics)
        return px.toInt()
    }

    fun initCarousel(isCarouselReq: Boolean) {
        val adapter = adapter
        val count = adapter?.count ?: 0
        var carouselNeedAbsolute = false
        // Carousel mode needs both the request and at least two pages, so a single page keeps the
        // plain layout.
        if (isCarouselReq && count > 1) {
            carouselNeedAbsolute = true
        }
        try {
            // Work happens only when the mode flips, so repeated calls with the same outcome leave
            // the current padding alone.
            if (isCarouselNeeded != carouselNeedAbsolute) {
                invalidate()
                isCarouselNeeded = carouselNeedAbsolute
                if (carouselNeedAbsolute && count > 1) {
                    // With clipping off, neighbouring pages can draw into the padded area at the
                    // edges.
                    clipChildren = false
                    clipToPadding = false
                    overScrollMode = OVER_SCROLL_NEVER
                    // From this point, every scroll calls transformPage below for each page.
                    setPageTransformer(false, this)
                    viewPagerMargin = dp2px(context.resources, 18)
                    setPadding(
                        viewPagerMargin,
                        viewPagerMargin,
                        viewPagerMargin,
                        viewPagerMargin
                    )
                } else {
                    // Pads only the first child, and only if one already exists.
                    getChildAt(0)?.setPadding(
                        resources.getDimensionPixelSize(R.dimen.dimen_10dp),
                        resources.getDimensionPixelSize(R.dimen.dimen_15dp),
                        resources.getDimensionPixelSize(R.dimen.dimen_10dp),
                        resources.getDimensionPixelSize(R.dimen.dimen_15dp)
                    )

                    setPadding(resources.getDimensionPixelSize(R.dimen.dimen_17dp),
                        resources.getDimensionPixelSize(R.dimen.dimen_15dp),
                        resources.getDimensionPixelSize(R.dimen.dimen_17dp),
                        resources.getDimensionPixelSize(R.dimen.dimen_10dp))

                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    fun setAnimationEnabled(enable: Boolean) {
        animationEnabled = enable
    }

    fun setFadeEnabled(fadeEnabled: Boolean) {
        this.fadeEnabled = fadeEnabled
    }

    fun setFadeFactor(fadeFactor: Float) {
        this.fadeFactor = fadeFactor
    }

    /**
     * The value becomes uniform pager padding and the base for per-page padding in transformPage;
     * super is not called, so ViewPager's own page gap stays unchanged.
     */
    override fun setPageMargin(marginPixels: Int) {
        viewPagerMargin = marginPixels
        setPadding(marginPixels, marginPixels, marginPixels, marginPixels)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val adapter = adapter
        val count = adapter?.count ?: 0
        // Returning false with no children or an empty adapter lets the event go to parents
        // instead of ViewPager's scroll logic.
        return if (childCount == 0 || count == 0) {
            false
        } else {
            super.onTouchEvent(ev)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val adapter = adapter
        val count = adapter?.count ?: 0
        return if (childCount == 0 || count == 0) {
            false
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }

    override fun transformPage(page: View, pos: Float) {
        try {
            val adapter = adapter
            val count = adapter?.count ?: 0
            // Nothing is transformed unless the margin is positive, animation is on, carousel mode
            // is active and there are at least two pages.
            if (viewPagerMargin <= 0 || !animationEnabled || !isCarouselNeeded || count <= 1) return
            // Each page gets half the margin at the sides and a third at the top and bottom; a
            // 36px margin gives 18px and 12px.
            page.setPadding(viewPagerMargin / 2,
                 viewPagerMargin / 3,
                viewPagerMargin / 2,
                viewPagerMargin / 3)
            // Because the pager is padded, the centred page reports a small fraction rather than
            // 0; the first such fraction, say 0.1, is taken as the offset.
            if (MAX_SCALE == 0f && pos > 0 && pos < 1) MAX_SCALE = pos
            val normalizedPos = pos - MAX_SCALE
            val normalizedPosAbsolute = abs(normalizedPos)
            // Pages a full position or more from centre keep their scale and are only faded, and
            // only when fading is enabled.
            if (normalizedPos <= -1 || normalizedPos >= 1) {
                if (fadeEnabled) {
                    page.alpha = fadeFactor
                }
            } else if (normalizedPos == 0f) { // [0]
                // With an offset of 0.1 the centred page is scaled to 1.1 and fully opaque.
                page.scaleX = 1 + MAX_SCALE
                page.scaleY = 1 + MAX_SCALE
                page.alpha = 1f
            } else { // [-1,0)and(0,1]
                // Scale falls linearly with distance; halfway (0.5) with offset 0.1 gives 1.05,
                // and alpha becomes max(fadeFactor, 0.5).
                page.scaleX = 1 + MAX_SCALE * (1 - normalizedPosAbsolute)
                page.scaleY = 1 + MAX_SCALE * (1 - normalizedPosAbsolute)
                if (fadeEnabled) {
                    page.alpha = max(fadeFactor, 1 - normalizedPosAbsolute)
                }
            }
            currentItem
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    companion object {
        const val TAG = "CarouselViewPager"
    }
}
