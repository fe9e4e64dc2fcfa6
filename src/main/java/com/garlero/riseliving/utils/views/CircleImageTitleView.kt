/*
 * A ConstraintLayout that inflates a circle item layout into itself and fills in a title, a circle
 * background colour and a tinted icon, either from XML attributes or from setter calls.
 * Construction inflates the binding first and reads the styled attributes only after that. Each
 * setter writes through the binding and does nothing while it is null.
 */
package com.garlero.riseliving.utils.views

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.LayoutCircleItemBinding
import com.garlero.riseliving.ui.util.ImageLoader

class CircleImageTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var circleImageViewBinding : LayoutCircleItemBinding? = null

    init {
        initiateView()
        initStyle(attrs, defStyleAttr)
    }

    private fun initStyle(attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context?.obtainStyledAttributes(
            attrs,
            R.styleable.CircleImageTitleView,
            defStyleAttr, 0
        )

        typedArray?.apply {
            // Styleable indices: 0 = background color, 1 = title, 2 = icon
            if(hasValue(1)){
                // getString can return null, which clears the title.
                setCircleTitle(getString(1))
            }

            if(hasValue(0)){
                // The colour is read as a resource id and resolved in setCircleBgColor, with
                // quick_action_bg as the fallback.
                setCircleBgColor(getResourceId(0,
                    R.color.quick_action_bg))
            }

            if(hasValue(2)){
                setCircleIcon(getResourceId(2, R.drawable.icon))
            }
        }

        // Recycled only after all reads, since values cannot be read from a recycled TypedArray.
        typedArray?.recycle()
    }

    private fun initiateView() {
        circleImageViewBinding = LayoutCircleItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setCircleTitle(title : String?){
        circleImageViewBinding?.tvActionTitle?.text = title
    }

    fun setCircleBgColor(color : Int){
        // Does nothing if the background is missing or is not a GradientDrawable.
        val bgShape = circleImageViewBinding?.ivCircleBg?.background as? GradientDrawable
        // mutate gives this view its own drawable state, so the colour change does not recolour
        // other views sharing the same background resource.
        bgShape?.mutate()
        bgShape?.setColor(ContextCompat.getColor(context, color))
    }

    fun setCircleIcon(icon : Int){
        // The icon is tinted textColorPrimary with SRC_IN, so only its shape survives, whatever
        // its own colours are.
        circleImageViewBinding?.ivActionIcon?.setColorFilter(ContextCompat.getColor(
            context,
            R.color.textColorPrimary
        ), PorterDuff.Mode.SRC_IN)

        // Loads the icon resource into the icon view, sized to a 50dp square.
        ImageLoader.loadPlaceholderWithResize(
            circleImageViewBinding?.ivActionIcon,
            icon,
            context.resources.getDimensionPixelSize(R.dimen.dimen_50dp),
            context.resources.getDimensionPixelSize(R.dimen.dimen_50dp),
            ""
        )
    }
}
