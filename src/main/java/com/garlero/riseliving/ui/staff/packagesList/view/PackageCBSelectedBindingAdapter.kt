/*
 * Copies the item's isPackageCheck flag onto the row's checkbox each time the packageItem binding
 * runs, and does nothing when the checkbox is null.
 */
package com.garlero.riseliving.ui.staff.packagesList.view

import android.widget.CheckBox
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.models.staff.packages.AdditionalPackageItem

@BindingAdapter("packageItem")
fun bindPackageCheckboxSelected(
    cbSelectNotPicked: CheckBox?,
    packageItem: AdditionalPackageItem,
) {
    cbSelectNotPicked?.isChecked = packageItem.isPackageCheck
}
