/*
 * Shows the package room's name, or the package_other string when the room id is exactly
 * otherroom1, with case counted.
 */
package com.garlero.riseliving.ui.staff.packagesList.view

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.models.staff.packages.AdditionalPackageItem

@BindingAdapter("packageItem")
fun bindPackageRoomView(
    tvPackageLocation: TextView,
    packageItem: AdditionalPackageItem?,
) {
    // A null item, room or id makes this false, so the else branch then sets the text to null.
    val isEqual =
        packageItem?.pacakgeRoom?.id.equals("otherroom1", false)

    if (isEqual) {
        tvPackageLocation.text =
            tvPackageLocation.context?.getString(R.string.package_other)
    }
    else {
        tvPackageLocation.text =
            packageItem?.pacakgeRoom?.name
    }
}
