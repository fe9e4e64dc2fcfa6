/*
 * Works with the matching factory provider for activity-scoped view models; requireActivity throws
 * if the fragment is not attached, so it is only valid while attached.
 */
package com.garlero.riseliving.ui.common.workOrderDetails.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// Supplies the hosting activity's ViewModelStore
class WorkOrderDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure(
   private val fragment: Fragment
) : () -> ViewModelStore {
   override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
