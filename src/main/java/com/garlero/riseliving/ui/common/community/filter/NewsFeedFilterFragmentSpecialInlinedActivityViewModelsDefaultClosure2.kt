/*
 * Returns the attached activity's default view-model factory for activity-scoped instances;
 * requireActivity throws when the fragment is detached.
 */
package com.garlero.riseliving.ui.common.community.filter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class NewsFeedFilterFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
