/*
 * Gives the given fragment's hosting activity default ViewModelProvider.Factory; requireActivity
 * throws IllegalStateException whenever the fragment is detached from its activity.
 */
package com.garlero.riseliving.ui.resident.community

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class CommunityFragmentSpecialInlinedActivityViewModelsDefaultClosure8(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
