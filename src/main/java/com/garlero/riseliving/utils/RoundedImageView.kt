/*
 * Clips the image view's drawing to a rounded rectangle covering the whole view, rebuilt on every
 * draw from the current size and cornerRadius. Setting cornerRadius invalidates the view, so the
 * next draw uses the new value.
 */
package com.garlero.riseliving.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** ImageView whose image is clipped to a rectangle with rounded corners. */
open class RoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val path = Path()
    private val rect = RectF()

    /** Corner radius in pixels; 8dp by default. */
    var cornerRadius: Float = 8f * resources.displayMetrics.density
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        // The rectangle spans the full view bounds, padding included, so the corners round the
        // view's outline rather than the padded content area.
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        path.reset()
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        // Saving and restoring the canvas keeps the clip from applying to anything drawn on the
        // canvas after this view.
        val save = canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
