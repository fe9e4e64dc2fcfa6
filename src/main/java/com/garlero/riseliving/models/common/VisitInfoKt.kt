/*
 * Turns a visit's numeric scheduling type and option into a text label in the device language and
 * stores it on the visit, so anything that reads passType afterwards sees that text.
 */
package com.garlero.riseliving.models.common

import android.content.Context
import com.garlero.riseliving.R

/**
 * Writes onto the visit the pass-type label its scheduling type (1 today, 2 ranged, 3 indefinite,
 * 4 specific date) and, for type 2, its option (1 daily, 2 weekly, 3 monthly) stand for.
 */
fun fetchPassType(visitInfo: VisitInfo, context: Context) {
    val label = when (visitInfo.schedulingType) {
        1 -> R.string.common_today
        // Any option other than 2 or 3, including null, falls back to the daily label.
        2 -> when (visitInfo.option) {
            2 -> R.string.common_weekly
            3 -> R.string.common_monthly
            else -> R.string.common_daily_pass
        }
        3 -> R.string.common_indefinitely
        4 -> R.string.common_specific_date
        else -> null
    }
    // An unknown scheduling type, for example 5, maps to null and leaves passType as it was
    // instead of clearing it.
    label?.let { visitInfo.passType = context.getString(it) }
}
