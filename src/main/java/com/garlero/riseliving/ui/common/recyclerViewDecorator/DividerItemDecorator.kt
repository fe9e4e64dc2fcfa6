/*
 * Draws a divider drawable below each visible RecyclerView child except the last, optionally
 * tinted once with a colour resource. onDrawOver moves the same drawable to each gap, spanning the
 * parent's width inside its horizontal padding.
 */
package com.garlero.riseliving.ui.common.recyclerViewDecorator

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

internal class DividerItemDecorator(
    private val context: Context,
    private val divider: Drawable?,
    @ColorRes color: Int? = null
) :
    RecyclerView.ItemDecoration() {

    init {
        if (color != null && divider != null) {
            // mutate() keeps the tint from spreading to other drawables that share this one's
            // state.
            divider.mutate()
            DrawableCompat.setTint(
                DrawableCompat.wrap(divider), ContextCompat.getColor(
                    context, color
                )
            )
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val dividerLeft = parent.paddingLeft
        val dividerRight = parent.width - parent.paddingRight
        val childCount = parent.childCount
        // With zero or one visible child the range is empty and nothing is drawn.
        for (i in 0 until childCount - 1) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val dividerTop = child.bottom + params.bottomMargin
            // Example: bottom 200, margin 8, height 2 gives 208 to 210.
            val dividerBottom = dividerTop + (divider?.intrinsicHeight?:0)
            divider?.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
            divider?.draw(canvas)
        }
    }

}
