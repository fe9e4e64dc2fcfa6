/*
 * Supplies the host activity's default ViewModelProvider.Factory to go with that activity's store.
 */
package com.garlero.riseliving.ui.common.workOrderList.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class WorkOrderListFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws IllegalStateException when the fragment is not attached to an
     * activity.
     */
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
