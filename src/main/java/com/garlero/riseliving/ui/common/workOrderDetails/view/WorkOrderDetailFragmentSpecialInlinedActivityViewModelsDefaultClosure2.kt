/*
 * Factory provider that pairs with the activity store provider by returning the activity's default
 * factory; requireActivity throws while the fragment is detached.
 */
package com.garlero.riseliving.ui.common.workOrderDetails.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class WorkOrderDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
   private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
   override fun invoke(): ViewModelProvider.Factory {
      return fragment.requireActivity().defaultViewModelProviderFactory
   }
}
