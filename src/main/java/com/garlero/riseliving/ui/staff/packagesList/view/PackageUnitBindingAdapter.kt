/*
 * For staff views only, shows the package unit number, or hides the text when there is no unit.
 */
package com.garlero.riseliving.ui.staff.packagesList.view

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.UnitsId
import com.garlero.riseliving.visible

@BindingAdapter("isResident", "packageUnit")
fun bindPackageUnitText(
    view: TextView,
    isResident: Boolean?,
    packageUnit: UnitsId?,
) {
    // Only an exact false acts here; true or null leaves the text and visibility as they were.
    if (isResident == false) {
        if (packageUnit != null) {
            view.text = packageUnit.unitNumber
            view.visible()
        }
        else {
            view.gone()
        }
    }
}
