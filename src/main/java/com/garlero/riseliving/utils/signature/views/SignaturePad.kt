/*
 * Keeps the signature in an offscreen bitmap, drawing, sized to the view. The stroke in progress
 * lives in currentPath and is drawn over that bitmap in onDraw until the finger lifts and the
 * stroke is burned in. isEmpty records whether anything is there, and the listener hears the
 * start, the end of each stroke and a clear. setSignatureBitmap waits in pendingBitmap until the
 * view has a size, and onSizeChanged then replays it, so a restore from the view model before
 * layout still works.
 */
package com.garlero.riseliving.utils.signature.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf

/**
 * Signature drawing area: finger strokes are drawn as smoothed lines (quadratic curves through
 * the touch points) into a bitmap. [signatureBitmap] gives the signature on a white background.
 * With a [SignaturePadViewModel] the drawing survives the view being recreated: it is kept in the
 * view model when the view goes away and put back (restoreState = true) when a new one attaches.
 */
open class SignaturePad @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnSignedListener {
        fun onStartSigning()
        fun onSigned()
        fun onClear()
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        strokeWidth = 3f * resources.displayMetrics.density
    }
    private val bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val currentPath = Path()
    private var lastX = 0f
    private var lastY = 0f
    private var drawing: Bitmap? = null
    private var drawingCanvas: Canvas? = null
    private var pendingBitmap: Bitmap? = null
    private var listener: OnSignedListener? = null
    private var viewModel: SignaturePadViewModel? = null

    /** True while nothing has been drawn or set. */
    var isEmpty: Boolean = true
        private set

    /** The signature (white background) at the view's size. */
    val signatureBitmap: Bitmap
        get() {
            // Both sizes are at least 1 because createBitmap rejects zero, so a view that has not
            // been laid out still returns a 1x1 white bitmap.
            val w = width.coerceAtLeast(1)
            val h = height.coerceAtLeast(1)
            // A new bitmap is made on every read, so the caller owns it and later strokes do not
            // change it.
            val result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(result)
            canvas.drawColor(Color.WHITE)
            drawing?.let { canvas.drawBitmap(it, 0f, 0f, bitmapPaint) }
            return result
        }

    fun setOnSignedListener(listener: OnSignedListener?) {
        this.listener = listener
    }

    fun setPenColor(color: Int) {
        paint.color = color
    }

    fun setViewModel(viewModel: SignaturePadViewModel) {
        this.viewModel = viewModel
        // Only a bitmap saved by an earlier onDetachedFromWindow is restored, and restoreState
        // tells observers that this happened.
        val saved = viewModel.savedStateBundle.getParcelable<Bitmap>(KEY_SIGNATURE)
        if (saved != null) {
            setSignatureBitmap(saved)
            viewModel.restoreState.postValue(true)
        }
    }

    /** Shows [bitmap] scaled into the pad as the current signature. */
    fun setSignatureBitmap(bitmap: Bitmap) {
        // Before layout the bitmap is parked; a second call before layout replaces the parked one.
        if (width == 0 || height == 0) {
            pendingBitmap = bitmap
            return
        }
        ensureDrawing()
        drawing?.eraseColor(Color.TRANSPARENT)
        val src = Rect(0, 0, bitmap.width, bitmap.height)
        // Fits the image without distortion and centres it: a 1200x400 image in a 600x300 pad
        // scales by min(0.5, 0.75) = 0.5 to 600x200 and is drawn 50 pixels from the top.
        val scale = minOf(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
        val w = (bitmap.width * scale).toInt()
        val h = (bitmap.height * scale).toInt()
        val left = (width - w) / 2
        val top = (height - h) / 2
        drawingCanvas?.drawBitmap(bitmap, src, Rect(left, top, left + w, top + h), bitmapPaint)
        isEmpty = false
        invalidate()
        listener?.onSigned()
    }

    fun clear() {
        drawing?.eraseColor(Color.TRANSPARENT)
        currentPath.reset()
        pendingBitmap = null
        isEmpty = true
        // Removing the saved copy stops a cleared pad from coming back on the next setViewModel.
        viewModel?.savedStateBundle?.remove(KEY_SIGNATURE)
        invalidate()
        listener?.onClear()
    }

    private fun ensureDrawing() {
        if (width <= 0 || height <= 0) return
        val current = drawing
        // On a size change the old drawing is copied into the new bitmap at the top-left corner,
        // so shrinking crops it and growing leaves empty space.
        if (current == null || current.width != width || current.height != height) {
            val next = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(next)
            current?.let { canvas.drawBitmap(it, 0f, 0f, bitmapPaint) }
            drawing = next
            drawingCanvas = canvas
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        ensureDrawing()
        pendingBitmap?.let {
            pendingBitmap = null
            setSignatureBitmap(it)
        }
    }

    override fun onDetachedFromWindow() {
        // Keeps the drawing for the next view of the same screen.
        if (!isEmpty) {
            // The white-backed copy is what gets stored, so a restored signature comes back on
            // white rather than on a transparent background.
            viewModel?.savedStateBundle?.putAll(bundleOf(KEY_SIGNATURE to signatureBitmap))
        }
        super.onDetachedFromWindow()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                ensureDrawing()
                // onStartSigning fires only for the first stroke on an empty pad.
                if (isEmpty) listener?.onStartSigning()
                currentPath.reset()
                currentPath.moveTo(x, y)
                lastX = x
                lastY = y
                // A tap leaves a dot.
                drawingCanvas?.drawPoint(x, y, paint)
                isEmpty = false
            }
            MotionEvent.ACTION_MOVE -> {
                // Historical samples batched into this event are replayed first, so fast strokes
                // keep all their points.
                for (i in 0 until event.historySize) {
                    addPoint(event.getHistoricalX(i), event.getHistoricalY(i))
                }
                addPoint(x, y)
            }
            MotionEvent.ACTION_UP -> {
                // The stroke is finished at the real finger position, because addPoint stops at
                // midpoints, and only now is it written into the bitmap.
                currentPath.lineTo(x, y)
                drawingCanvas?.drawPath(currentPath, paint)
                currentPath.reset()
                parent?.requestDisallowInterceptTouchEvent(false)
                listener?.onSigned()
            }
            MotionEvent.ACTION_CANCEL -> {
                // A cancelled stroke is dropped from the path, but the dot from the down event
                // stays and isEmpty stays false.
                currentPath.reset()
                parent?.requestDisallowInterceptTouchEvent(false)
            }
            else -> return false
        }
        invalidate()
        return true
    }

    private fun addPoint(x: Float, y: Float) {
        // Curves through the midpoints give a smooth stroke.
        currentPath.quadTo(lastX, lastY, (x + lastX) / 2f, (y + lastY) / 2f)
        // The new point becomes the control point of the next curve, which will end halfway toward
        // the point after it.
        lastX = x
        lastY = y
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawing?.let { canvas.drawBitmap(it, 0f, 0f, bitmapPaint) }
        canvas.drawPath(currentPath, paint)
    }

    companion object {
        private const val KEY_SIGNATURE = "signature_bitmap"
    }
}
