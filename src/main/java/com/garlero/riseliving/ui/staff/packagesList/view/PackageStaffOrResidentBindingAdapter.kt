/*
 * Fills a row's name text: for residents, the package author's display name; otherwise, or when
 * the author is null, the resident's display name.
 */
package com.garlero.riseliving.ui.staff.packagesList.view

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.models.staff.packages.AdditionalPackageItem

@BindingAdapter("isResident", "packageItem")
fun bindPackageStaffOrResidentText(
    view: TextView,
    isResident: Boolean?,
    packageItem: AdditionalPackageItem?,
) {
    when {
        isResident == true && packageItem?.author != null -> {
            view.text = packageItem.author?.userDisplayName
        }
        else -> {
            // If the resident is also null, the text is left untouched, so a reused view keeps its
            // previous name.
            if (packageItem?.resident != null) {
                view.text = packageItem.resident?.userDisplayName
            }
        }
    }
}
