/*
 * Resizing happens in onLayout: after each layout, resizeText lowers the size from maxTextSizePx
 * in 1px steps until fits() reports that the text fits, then applies it. Any text change requests
 * a new layout, which runs the search again. An optional reference view is given the same size.
 */
package com.garlero.riseliving.utils

import android.content.Context
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView that shrinks its text size (down to [minTextSizePx]) until the text fits the view's
 * width and height; the size set in the layout is the largest one used.
 */
open class AutoResizeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Taken during construction, after the super constructor has applied the XML size, so the
     * setTextSize calls in resizeText never raise this ceiling.
     */
    private val maxTextSizePx: Float = textSize
    /**
     * 8sp in pixels, e.g. 16px where scaledDensity is 2; public so callers can lower or raise the
     * floor.
     */
    var minTextSizePx: Float = 8f * resources.displayMetrics.scaledDensity
    /**
     * A separate paint, so measuring never changes the view's own paint.
     */
    private val measurePaint = TextPaint()
    private var referenceTextView: android.widget.TextView? = null

    /** The given view is kept at the same text size as this one, so the two read alike. */
    fun setReferenceTextView(view: android.widget.TextView?) {
        referenceTextView = view
        // Requests layout so the next onLayout pushes the current size to the new view.
        requestLayout()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        resizeText()
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        requestLayout()
    }

    private fun resizeText() {
        val availableWidth = width - compoundPaddingLeft - compoundPaddingRight
        val availableHeight = height - compoundPaddingTop - compoundPaddingBottom
        val content = text
        // Before the first layout, or with no text, nothing changes.
        if (availableWidth <= 0 || availableHeight <= 0 || content.isNullOrEmpty()) return
        var size = maxTextSizePx
        // Linear search: with max 48px and min 16px, text that never fits is measured 32 times and
        // ends at 16px.
        while (size > minTextSizePx && !fits(content, size, availableWidth, availableHeight)) {
            size -= 1f
        }
        // Set only on change: setTextSize requests layout, which calls onLayout and resizeText
        // again; that pass finds the same size and stops.
        if (size != textSize) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        }
        // The reference view follows the computed size even when this view's own size was already
        // right.
        referenceTextView?.let { if (it.textSize != size) it.setTextSize(TypedValue.COMPLEX_UNIT_PX, size) }
    }

    private fun fits(content: CharSequence, size: Float, width: Int, height: Int): Boolean {
        // Copies typeface, style and other settings from the view's paint on each call before the
        // size is overridden.
        measurePaint.set(paint)
        measurePaint.textSize = size
        @Suppress("DEPRECATION")
        val layout = StaticLayout(content, measurePaint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true)
        // maxLines is Int.MAX_VALUE when not set; any other value outside 1 until Int.MAX_VALUE,
        // such as -1 when a pixel maximum height is used, means no line limit.
        val lines = if (maxLines in 1 until Int.MAX_VALUE) maxLines else Int.MAX_VALUE
        return layout.height <= height && layout.lineCount <= lines
    }
}
