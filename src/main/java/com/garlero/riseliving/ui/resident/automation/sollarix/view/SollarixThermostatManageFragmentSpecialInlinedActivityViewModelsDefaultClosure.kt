/*
 * Supplies the host activity's ViewModelStore on each call; requireActivity throws when the
 * fragment is not attached to an activity.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class SollarixThermostatManageFragmentSpecialInlinedActivityViewModelsDefaultClosure(
  private val fragment: Fragment
): Function0<ViewModelStore> {
  override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
