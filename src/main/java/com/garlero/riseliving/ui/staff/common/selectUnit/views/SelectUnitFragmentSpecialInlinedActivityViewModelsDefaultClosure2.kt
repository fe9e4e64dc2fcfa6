/*
 * Gives the host activity's default ViewModelProvider.Factory; requireActivity throws
 * IllegalStateException when the fragment has no attached activity.
 */
package com.garlero.riseliving.ui.staff.common.selectUnit.views

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class SelectUnitFragmentSpecialInlinedActivityViewModelsDefaultClosure2(val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
