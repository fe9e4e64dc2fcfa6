/*
 * Supplies the host activity's ViewModelStore for the given fragment, so view models are scoped to
 * the activity.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class NewsFeedListFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val secondActivityfragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke() = secondActivityfragment.requireActivity().viewModelStore
}
