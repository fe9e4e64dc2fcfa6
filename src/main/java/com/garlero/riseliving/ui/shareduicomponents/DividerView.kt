/*
 * Draws a horizontal divider line. It is a plain view that spans its parent's width, is one
 * dimen_1dp tall and is filled with a fixed divider colour.
 */
package com.garlero.riseliving.ui.shareduicomponents

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import org.jetbrains.anko.backgroundColor

@SuppressLint("ViewConstructor")
internal class DividerView (context: Context): View(context) {
    init {
        layoutParams =  ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            context.resources.getDimensionPixelSize(R.dimen.dimen_1dp))

        backgroundColor = ContextCompat.getColor(context, R.color.addon_devider_color)
    }
}
