/*
 * Supplies the host activity's default ViewModelProvider.Factory, looked up on each call;
 * requireActivity throws IllegalStateException when the fragment is detached.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class SollarixSmartHomeFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
  private val fragment: Fragment
): Function0<ViewModelProvider.Factory> {
  override operator fun invoke(): ViewModelProvider.Factory =
      fragment.requireActivity().defaultViewModelProviderFactory
}
