/*
 * Supplies the hosting activity's ViewModelStore, so the view models are scoped to the activity.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class AddEditLaborFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * requireActivity throws when the fragment is not attached.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore
}
