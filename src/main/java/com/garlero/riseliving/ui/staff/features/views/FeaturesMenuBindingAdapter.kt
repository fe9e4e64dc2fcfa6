/*
 * Binds a feature row's count badge: tints its background and sets text made of the count and a
 * status word picked from the service category id.
 */
package com.garlero.riseliving.ui.staff.features.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.R

@BindingAdapter("notificationCount", "serviceId")
fun setUnreadCount(textView: TextView, notificationCount: Int?, serviceId: String?) {
    val background = textView.background
    if (background is GradientDrawable) {
        // Mutating first keeps the tint from changing other views that share the drawable's state.
        background.mutate()
        val color = ContextCompat.getColor(textView.context, R.color.blueTheme)
        background.setColor(color)
    }

    // A null serviceId sets the text to null; a null count is printed as "null".
    textView.text = serviceId?.let {
        val type = textView.context.getNotificationCountType(it)
        "$notificationCount $type"
    }
}
private fun Context.getNotificationCountType(serviceCategoryId: String): String {
    // "pckg" and "rsvt" map to pending, "wo" and "tasks" to open, anything else to unread; with
    // count 3 and "wo" the badge reads the count, a space, then the open string.
    return when (serviceCategoryId) {
        "pckg" -> {
            getString(R.string.common_pending)
        }

        "wo"  -> {
            getString(R.string.common_open)
        }

        "rsvt" -> {
            getString(R.string.common_pending)
        }
        "tasks" -> {
            getString(R.string.common_open)
        }
        else -> {
            getString(R.string.common_unread)
        }
    }

}
