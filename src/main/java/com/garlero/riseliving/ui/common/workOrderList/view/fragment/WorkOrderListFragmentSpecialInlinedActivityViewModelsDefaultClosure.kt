/*
 * Supplies the host activity's ViewModelStore, so view models drawn from it are shared across that
 * activity's fragments.
 */
package com.garlero.riseliving.ui.common.workOrderList.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class WorkOrderListFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
