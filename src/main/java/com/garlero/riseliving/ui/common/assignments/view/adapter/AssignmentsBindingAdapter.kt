/*
 * Supplies data-binding adapters for assignment rows: one hides the description view when there is
 * no text, and the other two put a label from Utils.getStringLabelWithColon and a space before the
 * value.
 */
package com.garlero.riseliving.ui.common.assignments.view.adapter

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.visible
import com.garlero.riseliving.gone

@BindingAdapter("description")
fun setTextViewDescription(textView: TextView, description: String?) {
    // Null and empty both hide the view; showing it again matters for recycled rows that were
    // hidden earlier.
    if (!description.isNullOrEmpty()) {
        textView.visible()
        textView.text = description
    } else {
        textView.gone()
    }
}

@BindingAdapter("expirationDate")
fun expirationDate(textView: TextView, expirationDate: String?) {
    textView.text =
        Utils.getStringLabelWithColon(
            textView.context, R.string.common_expiration_date
        ) + " " + expirationDate
}

@BindingAdapter("createdBy")
fun createdBy(textView: TextView, createdBy: String?) {
    textView.text =
        Utils.getStringLabelWithColon(
            textView.context, R.string.common_created_by
        ) + " " + createdBy
}
