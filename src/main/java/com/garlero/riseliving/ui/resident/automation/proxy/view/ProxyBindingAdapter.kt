/*
 * Binds the proxyOrgName attribute: the TextView shows the given name, or the not-set string
 * resource when the name is null or empty.
 */
package com.garlero.riseliving.ui.resident.automation.proxy.view

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.R

@BindingAdapter("proxyOrgName")
fun bindProxyOrgName(tvOrgName: TextView, proxyOrgName: String?) {
    tvOrgName.text = if (proxyOrgName.isNullOrEmpty()) {
        tvOrgName.context.resources.getString(R.string.mka_not_set)
    } else {
        proxyOrgName
    }
}
