/*
 * Static string lookup that returns null until context is assigned.
 */
package com.garlero.riseliving

import android.content.Context

object ResourceProvider {
    var context: Context? = null

    fun getString(resId: Int): String? {
        return context?.getString(resId)
    }
}
