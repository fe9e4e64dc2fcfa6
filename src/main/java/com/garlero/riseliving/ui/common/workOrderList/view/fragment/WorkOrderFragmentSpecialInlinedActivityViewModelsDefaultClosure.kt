/*
 * Supplies the host activity's ViewModelStore, so view models drawn from it are shared with that
 * activity and its other fragments.
 */
package com.garlero.riseliving.ui.common.workOrderList.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class WorkOrderFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
