/*
 * Builds a radio button in code with the same pattern as the checkbox: no standard button graphic,
 * a selector drawable to the right of the label, full parent width and vertical-only padding. It
 * differs in using 16dp vertical padding, 14sp text and only a transparent background with no
 * background tint.
 */
package com.garlero.riseliving.ui.shareduicomponents

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import com.garlero.riseliving.R

/**
 * With only a Context constructor, this view is meant to be created in code rather than inflated
 * from XML.
 */
@SuppressLint("ViewConstructor")
class CustomRadioButton(context: Context) : AppCompatRadioButton(context)  {
    init {
        buttonDrawable = null

        setCompoundDrawablesWithIntrinsicBounds(null, null,
            ContextCompat.getDrawable(context, R.drawable.radio_button_small_selector), null)

        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        setPadding(context.resources.getDimensionPixelSize(R.dimen.dimen_0dp),
            context.resources.getDimensionPixelSize(R.dimen.dimen_16dp),
            context.resources.getDimensionPixelSize(R.dimen.dimen_0dp),
            context.resources.getDimensionPixelSize(R.dimen.dimen_16dp))

        // Both states share one colour, so checking the button leaves the tint unchanged.
        CompoundButtonCompat.setButtonTintList(this, ColorStateList(
            arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf()
        ), intArrayOf(
            ContextCompat.getColor(context, R.color.dark_sky_blue),
            ContextCompat.getColor(context, R.color.dark_sky_blue)
        )
        ))

        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))

        setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))

        // The font file is read from assets each time a button is constructed.
        typeface = Typeface.createFromAsset(context.assets, "fonts/roboto_regular.ttf")

        compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.dimen_16dp)

        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
    }
}
