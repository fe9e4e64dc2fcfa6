/*
 * Yields the host activity's default ViewModelProvider.Factory for building activity-scoped view
 * models; requireActivity throws an exception when the fragment has no attached activity.
 */
package com.garlero.riseliving.ui.staff.community

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class CommunityStaffFragmentSpecialInlinedActivityViewModelsDefaultClosure4(private val fragment: Fragment):() -> ViewModelProvider.Factory{

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
