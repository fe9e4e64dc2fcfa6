/*
 * Supplies the host activity's ViewModelStore, so view models kept there outlive this fragment.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class SelectResidentFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // requireActivity throws if the fragment is not attached to an activity.
        return fragment.requireActivity().viewModelStore
    }
}
