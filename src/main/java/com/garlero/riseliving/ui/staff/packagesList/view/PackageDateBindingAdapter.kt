package com.garlero.riseliving.ui.staff.packagesList.view

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.TimeUtil

@BindingAdapter("createdDate", "dataManager")
fun bindCreateDateFormatText(
    view: TextView,
    createdDate: String?,
    dataManager: DataManager,
) {
    // Null and empty dates both hide the view, and a valid date sets it visible again, so
    // recycled rows show their date.
    createdDate?.let {
        if (it.isNotEmpty()) {
            // The same server time is formatted twice, date on the first line and 12-hour time on
            // the second.
            val packagesDate = "${
                TimeUtil.getTimeFromServerTime(
                    it,
                    "MM/dd/yyyy",
                    dataManager,
                )
            }\n${
                TimeUtil.getTimeFromServerTime(
                    it,
                    "hh:mm a",
                    dataManager,
                )
            }"
            view.text = packagesDate
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    } ?: run { view.visibility = View.GONE }
}
