package com.garlero.riseliving.ui.staff.packagesList.view

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.utils.ViewUtil

@BindingAdapter("carrier")
fun bindCarrierText(view: TextView, carrierValue: String?) {
    // A null carrier leaves the previous text and logo in place, which matters for recycled rows.
    carrierValue?.let {
        view.text = it
        ViewUtil.loadCarrierLogo(view.context, it, view)
    }
}
