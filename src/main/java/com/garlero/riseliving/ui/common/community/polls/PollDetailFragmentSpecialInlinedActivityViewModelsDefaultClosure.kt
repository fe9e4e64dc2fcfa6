/*
 * Returns the host activity's ViewModelStore each time it is called; requireActivity throws if the
 * fragment has no activity.
 */
package com.garlero.riseliving.ui.common.community.polls

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class PollDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
