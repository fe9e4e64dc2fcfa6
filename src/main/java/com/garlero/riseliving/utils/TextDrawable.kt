/*
 * A ShapeDrawable whose inherited paint fills the oval or rectangle, with its own textPaint
 * drawing the text centred on the bounds afterwards. The Builder collects text colour and font
 * size and creates the drawable with either shape; the constructor is private, so builder() is the
 * only way to get one. The text size comes from the builder or, by default, from the bounds at
 * each draw, so the same drawable rescales with its bounds.
 */
package com.garlero.riseliving.utils

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.graphics.drawable.shapes.RectShape
import android.graphics.drawable.shapes.Shape

/**
 * A filled shape (rectangle or circle) with a short text, e.g. a user's initials, centred on it.
 * Built through [builder]: `TextDrawable.builder().buildRound("AB", color)`.
 */
class TextDrawable private constructor(
    shape: Shape,
    private val text: String,
    color: Int,
    private val textColor: Int,
    private val fontSize: Int
) : ShapeDrawable(shape) {

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = textColor
        isFakeBoldText = false
        style = Paint.Style.FILL
        typeface = Typeface.create("sans-serif-light", Typeface.NORMAL)
        textAlign = Paint.Align.CENTER
    }

    init {
        // ShapeDrawable fills the shape with its own paint, so the background colour goes there,
        // separate from textPaint.
        paint.color = color
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val r = bounds
        val count = canvas.save()
        // Translating to the top-left of the bounds lets the centre be worked out from the width
        // and height alone.
        canvas.translate(r.left.toFloat(), r.top.toFloat())
        val width = r.width()
        val height = r.height()
        // A negative fontSize, the builder's default, means half the shorter side: 96x64 bounds
        // give 32-pixel text.
        textPaint.textSize = if (fontSize < 0) minOf(width, height) / 2f else fontSize.toFloat()
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // until the middle of the text sits on the vertical centre.
        val y = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f
        canvas.drawText(text, width / 2f, y, textPaint)
        canvas.restoreToCount(count)
    }

    override fun setAlpha(alpha: Int) {
        textPaint.alpha = alpha
        // Alpha goes to both paints so that the text and the shape fade together.
        paint.alpha = alpha
    }

    override fun setColorFilter(cf: ColorFilter?) {
        textPaint.colorFilter = cf
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /**
     * -1 means no intrinsic size, so the drawable takes whatever bounds it is given, such as the
     * size of the view showing it.
     */
    override fun getIntrinsicWidth(): Int = -1

    override fun getIntrinsicHeight(): Int = -1

    class Builder internal constructor() {
        private var textColor = Color.WHITE
        /**
         * -1 selects automatic sizing in draw; any value set through fontSize is used as pixels.
         */
        private var fontSize = -1

        fun textColor(color: Int): Builder = apply { textColor = color }

        fun fontSize(size: Int): Builder = apply { fontSize = size }

        /**
         * A null text becomes empty, so only the shape is drawn.
         */
        fun buildRect(text: String?, color: Int): TextDrawable =
            TextDrawable(RectShape(), text.orEmpty(), color, textColor, fontSize)

        fun buildRound(text: String?, color: Int): TextDrawable =
            TextDrawable(OvalShape(), text.orEmpty(), color, textColor, fontSize)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
