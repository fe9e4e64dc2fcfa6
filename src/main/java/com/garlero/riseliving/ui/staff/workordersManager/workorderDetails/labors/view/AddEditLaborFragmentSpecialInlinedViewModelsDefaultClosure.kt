/*
 * Returns the wrapped fragment itself, so that fragment acts as the view model store owner.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.view

import androidx.fragment.app.Fragment

class AddEditLaborFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
