/*
 * Returns the default ViewModelProvider.Factory of the host activity, for creating view models
 * scoped to that activity; throws if the fragment is not attached.
 */
package com.garlero.riseliving.ui.staff.community

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class CommunityStaffFragmentSpecialInlinedActivityViewModelsDefaultClosure6(private val fragment: Fragment):() -> ViewModelProvider.Factory{

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
