/*
 * Supplies the ViewModelStore of the fragment's host activity, so view models are shared at
 * activity scope.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class NewsFeedListFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached when this is
     * invoked.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore
}
