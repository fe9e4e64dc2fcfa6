/*
 * Returns the default ViewModelProvider.Factory of the given fragment's hosting activity;
 * requireActivity throws IllegalStateException if the fragment is not attached.
 */
package com.garlero.riseliving.ui.resident.community

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class CommunityFragmentSpecialInlinedActivityViewModelsDefaultClosure6(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
