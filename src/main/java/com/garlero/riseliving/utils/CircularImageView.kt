/*
 * Draws the image view's content through a circular clip centred in the padded area, then strokes
 * an optional ring on top. The border setters only update the shared paint and width and then
 * invalidate. onDraw rebuilds the clip path on every draw from the current size and padding.
 */
package com.garlero.riseliving.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView that shows its image cropped to a circle (centre crop), with an optional border ring.
 */
open class CircularImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val clipPath = Path()
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
    }
    private var borderWidth = 0f

    init {
        scaleType = ScaleType.CENTER_CROP
    }

    fun setBorderColor(color: Int) {
        borderPaint.color = color
        invalidate()
    }

    fun setBorderWidth(width: Float) {
        borderWidth = width.coerceAtLeast(0f)
        borderPaint.strokeWidth = borderWidth
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val w = width - paddingLeft - paddingRight
        val h = height - paddingTop - paddingBottom
        // With no room inside the padding no circle can be formed, so the normal unclipped drawing
        // runs instead.
        if (w <= 0 || h <= 0) {
            super.onDraw(canvas)
            return
        }
        val cx = paddingLeft + w / 2f
        val cy = paddingTop + h / 2f
        // The circle fits the shorter side: a 200x120 content area gives radius 60, centred on the
        // area.
        val radius = minOf(w, h) / 2f
        clipPath.reset()
        clipPath.addCircle(cx, cy, radius, Path.Direction.CW)
        // The clip is saved and restored so that it does not apply to the border drawn after it.
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
        if (borderWidth > 0f) {
            // The stroke is centred on its path, so insetting the radius by half the width keeps
            // the ring inside the clipped circle. For example, width 4 on radius 60 draws at 58
            // and covers 56 to 60.
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint)
        }
    }
}
