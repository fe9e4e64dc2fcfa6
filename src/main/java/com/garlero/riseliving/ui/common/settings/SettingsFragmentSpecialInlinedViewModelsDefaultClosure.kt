/*
 * Returns the given fragment itself as the view model owner.
 */
package com.garlero.riseliving.ui.common.settings

import androidx.fragment.app.Fragment

class SettingsFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
