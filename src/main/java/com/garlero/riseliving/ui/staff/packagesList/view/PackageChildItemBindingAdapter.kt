/*
 * Sets a package row's child layout to use the dimen_12dp resource for its left and right margins,
 * and the dimen_8dp resource for its top margin except on the first row.
 */
package com.garlero.riseliving.ui.staff.packagesList.view

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.models.staff.packages.AdditionalPackageItem
import com.garlero.riseliving.setMargins

@BindingAdapter("position", "isRiseReceiveEnable", "packageItem")
fun PackageChildItemBindingAdapter(
    clChild: ConstraintLayout?,
    position: Int,
    isRiseReceiveEnable: Boolean?,
    packageItem: AdditionalPackageItem,
) {
    val headerPadding = clChild?.context?.resources?.getDimensionPixelSize(R.dimen.dimen_8dp) ?: 0
    val padding = clChild?.context?.resources?.getDimensionPixelSize(R.dimen.dimen_12dp) ?: 0

    // Header rows keep their current margins unless isRiseReceiveEnable is exactly false, so a
    // null flag acts like true here.
    if (!packageItem.isHeader || (isRiseReceiveEnable == false)) {
        if (position == 0) {
            clChild?.setMargins(left = padding, top = 0, right = padding, bottom = 0)
        }
        else {
            clChild?.setMargins(left = padding, top = headerPadding, right = padding, bottom = 0)
        }
    }
}
