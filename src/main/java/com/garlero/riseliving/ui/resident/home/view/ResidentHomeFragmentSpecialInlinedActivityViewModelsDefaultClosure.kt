/*
 * Lazily supplies the host activity's ViewModelStore, so view models are scoped to the activity;
 * requireActivity throws if the fragment is detached.
 */
package com.garlero.riseliving.ui.resident.home.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ResidentHomeFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
