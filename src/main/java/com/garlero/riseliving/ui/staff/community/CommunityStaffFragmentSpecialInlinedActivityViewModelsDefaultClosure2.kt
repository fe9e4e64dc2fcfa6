/*
 * Returns the host activity's default ViewModelProvider.Factory for creating view models scoped to
 * that activity; requireActivity throws when no activity is attached.
 */
package com.garlero.riseliving.ui.staff.community

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class CommunityStaffFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val fragment: Fragment):() -> ViewModelProvider.Factory{

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
