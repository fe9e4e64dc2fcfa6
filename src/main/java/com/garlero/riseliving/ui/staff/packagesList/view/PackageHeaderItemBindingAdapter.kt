/*
 * For residents with the rise-receive flag on, gives a header layout zero margins at position 0,
 * and a top margin from the dimen_25dp resource on later rows.
 */
package com.garlero.riseliving.ui.staff.packagesList.view

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.models.staff.packages.AdditionalPackageItem
import com.garlero.riseliving.setMargins

@BindingAdapter("position", "isResident", "isRiseReceiveEnable" ,"packageItem")
fun PackageHeaderItemBindingAdapter(
    clHeader: ConstraintLayout?,
    position: Int,
    isResident: Boolean?,
    isRiseReceiveEnable: Boolean?,
    packageItem: AdditionalPackageItem
) {
    // Both flags must be exactly true, so null counts as false, and in that case the view's
    // margins are left unchanged.
    if (isResident == true && packageItem.isHeader && isRiseReceiveEnable == true) {
        if (position == 0) {
            clHeader?.setMargins(0, 0, 0, 0)
        }
        else {
            clHeader?.setMargins(
                0,
                clHeader.context?.resources?.getDimensionPixelSize(R.dimen.dimen_25dp) ?: 0,
                0,
                0,
            )
        }
    }
}
