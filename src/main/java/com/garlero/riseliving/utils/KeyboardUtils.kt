/*
 * Each instance registers itself as a global-layout listener on the activity's root view. On every
 * layout it compares the visible window frame with the root height to decide whether the keyboard
 * is showing, and it calls its listener only when that answer changes. The companion keeps one
 * instance per listener in a map, so adding a listener again first unregisters the old instance.
 * Removal must go through the companion, which takes the layout listener off the view.
 */
package com.garlero.riseliving.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Reports soft-keyboard opening / closing for an activity by watching how much of the window the
 * keyboard covers (visible frame vs. root height).
 */
class KeyboardUtils private constructor(
    activity: Activity,
    private val listener: (Boolean) -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * The window's root view is measured rather than the content view, so the visible frame and
     * the height compared below refer to the same window.
     */
    private val rootView: View = activity.findViewById<View>(android.R.id.content).rootView
    private var lastVisible: Boolean? = null

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        val frame = Rect()
        rootView.getWindowVisibleDisplayFrame(frame)
        val rootHeight = rootView.height
        // A root that is not yet measured has height 0; such layouts are skipped without touching
        // lastVisible.
        if (rootHeight == 0) return
        // The keyboard is taken as open when it hides more than 15% of the window.
        val isVisible = (rootHeight - frame.bottom) > rootHeight * KEYBOARD_RATIO
        // lastVisible starts as null, so the first measured layout always reports the current
        // state and later layouts report only changes. For example, a 2000-pixel root with the
        // frame bottom at 1200 hides 800 pixels, which exceeds 300, and reports true once.
        if (lastVisible != isVisible) {
            lastVisible = isVisible
            listener(isVisible)
        }
    }

    private fun remove() {
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    companion object {
        private const val KEYBOARD_RATIO = 0.15f
        private val listeners = HashMap<Any, KeyboardUtils>()

        /** Adds a toggle listener for [activity]; a null activity is ignored. */
        @JvmStatic
        fun addKeyboardToggleListener(activity: Activity?, listener: (Boolean) -> Unit) {
            if (activity == null) return
            // Dropping any instance already tied to the same listener keeps one root-view
            // registration per listener.
            removeKeyboardToggleListener(listener)
            listeners[listener] = KeyboardUtils(activity, listener)
        }

        @JvmStatic
        fun removeKeyboardToggleListener(listener: (Boolean) -> Unit) {
            // Removes the instance from the map and from the view tree together; an unknown
            // listener does nothing.
            listeners.remove(listener)?.remove()
        }

        @JvmStatic
        fun removeAllKeyboardToggleListeners() {
            listeners.values.forEach { it.remove() }
            listeners.clear()
        }
    }
}
