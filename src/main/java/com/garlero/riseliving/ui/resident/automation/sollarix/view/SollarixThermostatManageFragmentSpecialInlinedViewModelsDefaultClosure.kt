/*
 * Returns the captured fragment unchanged on every call, as a no-argument Fragment producer.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.view

import androidx.fragment.app.Fragment

class SollarixThermostatManageFragmentSpecialInlinedViewModelsDefaultClosure(
  private val fragment: Fragment
): Function0<Fragment> {
  override operator fun invoke(): Fragment = fragment
}
