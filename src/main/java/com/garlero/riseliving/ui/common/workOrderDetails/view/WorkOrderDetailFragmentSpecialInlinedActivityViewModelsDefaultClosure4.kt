/*
 * Returns the hosting activity's default view model factory; requireActivity throws when the
 * fragment is not attached, so call it only while attached.
 */
package com.garlero.riseliving.ui.common.workOrderDetails.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class WorkOrderDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure4(
   private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
   override fun invoke(): ViewModelProvider.Factory {
      return fragment.requireActivity().defaultViewModelProviderFactory
   }
}
