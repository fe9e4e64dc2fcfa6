/*
 * Supplies the hosting activity's ViewModelStore for the wrapped fragment; requireActivity throws
 * when the fragment is detached.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class AddNewsFeedFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val thisActivityViewModels: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = thisActivityViewModels.requireActivity().viewModelStore
}
