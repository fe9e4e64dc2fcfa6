/*
 * Supplies the host activity's default ViewModelProvider.Factory for view models scoped to that
 * activity.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class NewsFeedListFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
