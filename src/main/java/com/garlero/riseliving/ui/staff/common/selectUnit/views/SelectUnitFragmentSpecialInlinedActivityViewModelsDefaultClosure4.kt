/*
 * Gives the host activity's default factory, which builds a view model whenever the store has none
 * under the requested key.
 */
package com.garlero.riseliving.ui.staff.common.selectUnit.views

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class SelectUnitFragmentSpecialInlinedActivityViewModelsDefaultClosure4(val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
