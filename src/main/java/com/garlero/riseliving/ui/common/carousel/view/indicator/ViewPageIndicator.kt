/*
 * Draws one circle per page, centred horizontally in the view, painting the current page with
 * activePaint and the rest with inactivePaint. pageCount and currentPage are the only state.
 * setNoOfPages and onPageChange change them and redraw. setIndicatorViewPager keeps a ViewPager
 * listener that calls onPageChange on every selection.
 */
package com.garlero.riseliving.ui.common.carousel.view.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Row of page dots: the current page is drawn opaque, the others faded. Follows a ViewPager
 * ([setIndicatorViewPager]) or is driven directly ([setNoOfPages] / [onPageChange]). Hidden
 * (GONE) when there is only one page.
 */
open class ViewPageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val dotRadius = 3.5f * density
    private val dotSpacing = 6f * density
    private val activePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    /**
     * An alpha of 110 out of 255 fades the inactive dots. setDotColors replaces the whole color,
     * alpha included.
     */
    private val inactivePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; alpha = 110 }

    var pageCount: Int = 0
        private set
    var currentPage: Int = 0
        private set

    private var pager: ViewPager? = null
    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            onPageChange(position)
        }
    }

    fun setIndicatorViewPager(viewPager: ViewPager) {
        // Detaches from any earlier pager first, so only one pager ever drives the dots.
        pager?.removeOnPageChangeListener(pageListener)
        pager = viewPager
        viewPager.addOnPageChangeListener(pageListener)
        // The adapter count is read only here; a later adapter change on the same pager needs
        // another call.
        setNoOfPages(viewPager.adapter?.count ?: 0)
        onPageChange(viewPager.currentItem)
    }

    fun setDotColors(activeColor: Int, inactiveColor: Int) {
        activePaint.color = activeColor
        inactivePaint.color = inactiveColor
        invalidate()
    }

    fun setNoOfPages(count: Int) {
        // A negative count is treated as 0.
        pageCount = count.coerceAtLeast(0)
        // Hidden for 0 or 1 page, where a single dot says nothing.
        visibility = if (pageCount > 1) VISIBLE else GONE
        // Keeps currentPage in range: going from 5 pages with page 4 current down to 3 pages
        // resets it to page 0.
        if (currentPage >= pageCount) currentPage = 0
        requestLayout()
        invalidate()
    }

    fun onPageChange(page: Int) {
        // Out-of-range pages are ignored. While pageCount is 0, any non-negative page is accepted,
        // and a later setNoOfPages resets it if it is too large.
        if (page < 0 || (pageCount > 0 && page >= pageCount)) return
        currentPage = page
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example at density 2: radius 7 px and spacing 12 px, so 3 pages need 3*14 + 2*12 = 66
        // px, plus the horizontal padding.
        val desiredWidth = (pageCount * dotRadius * 2 + (pageCount - 1).coerceAtLeast(0) * dotSpacing).toInt() +
            paddingLeft + paddingRight
        val desiredHeight = (dotRadius * 2).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(desiredWidth, widthMeasureSpec),
            resolveSize(desiredHeight, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn for one page or none, matching the GONE visibility set by setNoOfPages.
        if (pageCount <= 1) return
        val total = pageCount * dotRadius * 2 + (pageCount - 1) * dotSpacing
        // The left edge of the centred row plus one radius gives the first dot's centre; each step
        // then adds one diameter and one spacing.
        var cx = (width - total) / 2f + dotRadius
        val cy = height / 2f
        for (i in 0 until pageCount) {
            canvas.drawCircle(cx, cy, dotRadius, if (i == currentPage) activePaint else inactivePaint)
            cx += dotRadius * 2 + dotSpacing
        }
    }
}
