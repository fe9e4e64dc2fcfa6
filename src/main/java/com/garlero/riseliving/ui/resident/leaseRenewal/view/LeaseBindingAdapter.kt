/*
 * Binding adapter that shows "fromDate - toDate" on a TextView, and a null date prints as "null".
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.view

import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter("fromDate", "toDate")
fun bindDateFromatFromText(view: TextView, fromDate: String?, toDate: String?) {
    val formattedDate = "$fromDate - $toDate"
    view.text = formattedDate
}
