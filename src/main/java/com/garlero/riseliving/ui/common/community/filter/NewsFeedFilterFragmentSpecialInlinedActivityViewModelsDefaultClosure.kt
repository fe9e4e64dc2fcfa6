/*
 * Returns the attached activity's ViewModelStore, making resolved view models activity-wide;
 * requireActivity throws when the fragment is detached.
 */
package com.garlero.riseliving.ui.common.community.filter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class NewsFeedFilterFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
