/*
 * Builds a checkbox in code. The standard button graphic is removed and a selector drawable is
 * drawn to the right of the label, so the text sits on the left and the box on the right. The view
 * fills its parent's width, has vertical padding only, uses a font loaded from the app assets and
 * 16sp text, and needs no further setup after construction.
 */
package com.garlero.riseliving.ui.shareduicomponents

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.CompoundButtonCompat
import com.garlero.riseliving.R

/**
 * Only the Context constructor exists, so this view is created in code; XML inflation needs a
 * (Context, AttributeSet) constructor.
 */
@SuppressLint("ViewConstructor")
class CustomCheckBox(context: Context) : AppCompatCheckBox(context)  {
    init {
        buttonDrawable = null

        setCompoundDrawablesWithIntrinsicBounds(null, null,
            ContextCompat.getDrawable(context, R.drawable.checkbox_small_selector), null)

        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        setPadding(context.resources.getDimensionPixelSize(R.dimen.dimen_0dp),
            context.resources.getDimensionPixelSize(R.dimen.dimen_18dp),
            context.resources.getDimensionPixelSize(R.dimen.dimen_0dp),
            context.resources.getDimensionPixelSize(R.dimen.dimen_18dp))

        // Checked and default states map to the same colour, so the tint does not change when the
        // box is toggled.
        CompoundButtonCompat.setButtonTintList(this, ColorStateList(arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf()
        ), intArrayOf(
            ContextCompat.getColor(context, R.color.dark_sky_blue),
            ContextCompat.getColor(context, R.color.dark_sky_blue)
        )))

        ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.reserve_amenity_color)))
        // The transparent colour replaces the background drawable set before it, so the tint from
        // the line above has nothing visible to colour.
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))

        setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))

        typeface = Typeface.createFromAsset(context.assets, "fonts/roboto_regular.ttf")

        compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.dimen_16dp)

        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
    }
}
