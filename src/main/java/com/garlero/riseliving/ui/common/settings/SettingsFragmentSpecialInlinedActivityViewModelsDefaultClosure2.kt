/*
 * Supplies the host activity's default ViewModel factory. requireActivity throws
 * IllegalStateException if the fragment is not attached.
 */
package com.garlero.riseliving.ui.common.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class SettingsFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
