/*
 * Behaves like the first store provider: it returns the hosting activity's ViewModelStore and
 * throws if the fragment is not attached.
 */
package com.garlero.riseliving.ui.common.workOrderDetails.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class WorkOrderDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
   private val fragment: Fragment
) : () -> ViewModelStore {
   override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
