/*
 * Supplies the hosting activity's default ViewModelProvider.Factory for the given fragment,
 * failing with IllegalStateException when no activity is attached yet.
 */
package com.garlero.riseliving.ui.resident.community

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class CommunityFragmentSpecialInlinedActivityViewModelsDefaultClosure4(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
