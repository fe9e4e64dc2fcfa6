/*
 * Supplies the host activity's ViewModelStore, so view models created through it are shared at
 * activity scope.
 */
package com.garlero.riseliving.ui.common.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class SettingsFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
