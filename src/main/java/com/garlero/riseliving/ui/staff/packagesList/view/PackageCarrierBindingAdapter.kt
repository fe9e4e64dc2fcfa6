package com.garlero.riseliving.ui.staff.packagesList.view

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.utils.ViewUtil

@BindingAdapter("carrier")
fun bindCarrierText(view: TextView, carrierValue: String?) {
    // A null carrier clears the previous text and gets the neutral logo colour of unknown
    // carriers, which matters for recycled rows.
    view.text = carrierValue
    ViewUtil.loadCarrierLogo(view.context, carrierValue ?: "", view)
}
