/*
 * Declares the one callback through which an adapter hands a view, its fading background and the
 * dismiss flag to the screen.
 */
package com.garlero.riseliving.utils.listeners

import android.view.View

/** Implemented by photo screens: lets a pager adapter make its image views swipe-to-dismiss. */
interface SetOnSlideListener {
    fun setSwipeListener(view: View, parentView: View?, canDismiss: Boolean)
}
