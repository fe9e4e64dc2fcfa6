/*
 * Returns the host activity's default ViewModelProvider.Factory on each call; requireActivity
 * throws IllegalStateException when the fragment isn't attached.
 */
package com.garlero.riseliving.ui.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class BaseFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
