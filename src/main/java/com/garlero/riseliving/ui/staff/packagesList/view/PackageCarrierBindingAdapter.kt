package com.garlero.riseliving.ui.staff.packagesList.view

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.utils.ViewUtil

@BindingAdapter("carrier")
fun bindCarrierText(view: TextView, carrierValue: String?) {
    // A null carrier clears the previous text and sets the logo colour back to the neutral one,
    // which matters for recycled rows.
    carrierValue?.let {
        view.text = it
        ViewUtil.loadCarrierLogo(view.context, it, view)
    } ?: run {
        view.text = null
        ViewUtil.changeBackground(view.context, view, R.color.bluish_grey)
    }
}
