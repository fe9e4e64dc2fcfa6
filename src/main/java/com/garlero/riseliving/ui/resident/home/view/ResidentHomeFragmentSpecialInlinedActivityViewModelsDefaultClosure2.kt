/*
 * Lazily supplies the host activity's default ViewModelProvider.Factory to pair with the activity
 * ViewModelStore; requireActivity throws IllegalStateException when the fragment is not attached.
 */
package com.garlero.riseliving.ui.resident.home.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ResidentHomeFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
