/*
 * Supplies the host activity's default ViewModelProvider.Factory, and throws IllegalStateException
 * if the fragment is not attached.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class NewsFeedListFragmentSpecialInlinedActivityViewModelsDefaultClosure4(
    private val secondActivityFragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke() = secondActivityFragment.requireActivity().defaultViewModelProviderFactory
}
