/*
 * Supplies the host activity's ViewModelStore when invoked; requireActivity throws
 * IllegalStateException if the fragment isn't attached.
 */
package com.garlero.riseliving.ui.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class BaseFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
