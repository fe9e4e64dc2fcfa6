/*
 * Replaces the ImageView's image matrix with one that scales the drawable to cover the view,
 * centres it horizontally and shifts it up by a fixed offset chosen from the drawable's aspect
 * ratio. setFrame marks that a layout size exists and rebuilds the matrix when the bounds change,
 * and each image setter rebuilds it from the current width and height. ImageView applies
 * imageMatrix only when its scale type is MATRIX.
 */
package com.garlero.riseliving.utils.views

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageView

class TopAlignedImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ImageView(context, attrs, defStyle) {

    /**
     * Stays false until a layout changes the frame, so setters called before layout return early
     * instead of building a matrix from a zero size.
     */
    private var mHasFrame = false

    private val mMatrix = Matrix()

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val changed = super.setFrame(l, t, r, b)
        if (changed) {
            mHasFrame = true
            setupScaleMatrix(r - l, b - t)
        }
        return changed
    }

    private fun setupScaleMatrix(frameWidth: Int, frameHeight: Int) {
        if (!mHasFrame) return

        val drawable = drawable ?: return
        // Example: a 1000x500 frame and a 500x500 drawable give scale max(500/500, 1000/500) = 2,
        // so the width fills the frame and the height overflows.
        val intrinsicWidth = drawable.intrinsicWidth
        val intrinsicHeight = drawable.intrinsicHeight

        // Take the larger of the two scale factors so the drawable covers the frame
        val scale = Math.max(
            frameHeight.toFloat() / intrinsicHeight,
            frameWidth.toFloat() / intrinsicWidth
        )

        val aspectRatioFrame = frameWidth.toFloat() / frameHeight
        val aspectRatioScreen = intrinsicWidth.toFloat() / intrinsicHeight

        // Adjust the translation based on the aspect ratio
        val translationY: Float = when {
            // For a wide drawable, the offset shrinks as the ratio grows, for example 1.5 gives
            // -60. From 1.8 up it is -20 only when the frame is wider still, else 0.
            aspectRatioScreen >= 1.0f -> {
                when {
                    aspectRatioScreen.toDouble() < 1.2 -> -100.0f
                    aspectRatioScreen.toDouble() < 1.4 -> -80.0f
                    aspectRatioScreen.toDouble() < 1.6 -> -60.0f
                    aspectRatioScreen.toDouble() < 1.8 -> -40.0f
                    aspectRatioScreen.toDouble() >= 1.8 && aspectRatioScreen < aspectRatioFrame -> -20.0f
                    else -> 0f
                }
            }

            // For a tall drawable, the offset runs from -220 to -140 in bands 0.2 wide.
            aspectRatioScreen < 1.0f -> {
                when {
                    aspectRatioScreen.toDouble() < 0.2 -> -220.0f
                    aspectRatioScreen.toDouble() < 0.4 -> -200.0f
                    aspectRatioScreen.toDouble() < 0.6 -> -180.0f
                    aspectRatioScreen.toDouble() < 0.8 -> -160.0f
                    aspectRatioScreen.toDouble() >= 0.8 -> -140.0f
                    else -> 0f
                }
            }

            else -> 0f
        }

        // Horizontal translation to keep the image centered horizontally
        val translationX = -intrinsicWidth / 2f

        // Set the matrix with the adjusted translation and scaling
        mMatrix.setTranslate(translationX, translationY)
        // Each point maps to x' = (x - w/2) * scale + frameWidth/2 and y' = (y + ty) * scale + ty.
        // With the example above, x runs from 0 to 1000.
        mMatrix.postScale(scale, scale, 0f, 0f)  // Keep scale origin at top-left
        mMatrix.postTranslate(frameWidth / 2f, translationY) // Center horizontally and keep vertical adjustment

        imageMatrix = mMatrix
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        setupScaleMatrix(this.width, this.height)
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        setupScaleMatrix(this.width, this.height)
    }

    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        setupScaleMatrix(this.width, this.height)
    }
}
