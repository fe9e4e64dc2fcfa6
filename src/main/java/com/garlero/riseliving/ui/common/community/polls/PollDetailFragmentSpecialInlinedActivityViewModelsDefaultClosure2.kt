/*
 * Returns the host activity's default ViewModelProvider.Factory when invoked; requireActivity
 * throws if the fragment is not attached to an activity.
 */
package com.garlero.riseliving.ui.common.community.polls

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class PollDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
