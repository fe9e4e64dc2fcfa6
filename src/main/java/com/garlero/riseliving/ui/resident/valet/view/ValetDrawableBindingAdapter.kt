/*
 * Data binding adapter that fills a button's shape background with the color resource given in
 * backgroundDrawableColor.
 */
package com.garlero.riseliving.ui.resident.valet.view

import android.graphics.drawable.GradientDrawable
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

@BindingAdapter("backgroundDrawableColor")
fun setButtonDrawableColor(button: AppCompatButton, backgroundDrawableColor: Int) {
    // mutate keeps the new color from spreading to other views that share this drawable's state.
    val shapeDrawable: GradientDrawable = button.background?.mutate() as GradientDrawable
    shapeDrawable.setColor(ContextCompat.getColor(button.context, backgroundDrawableColor))
}
