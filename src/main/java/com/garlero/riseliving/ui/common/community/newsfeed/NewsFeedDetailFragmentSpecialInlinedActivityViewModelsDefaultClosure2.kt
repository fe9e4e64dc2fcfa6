/*
 * Supplies the hosting activity's default ViewModelProvider.Factory for the wrapped fragment.
 * requireActivity throws IllegalStateException if the fragment is detached.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class NewsFeedDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val thisActivityViewModels: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
