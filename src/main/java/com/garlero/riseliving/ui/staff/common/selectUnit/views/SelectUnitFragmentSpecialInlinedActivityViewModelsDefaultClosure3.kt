/*
 * Gives the host activity's ViewModelStore; before attachment, requireActivity throws
 * IllegalStateException instead of returning null.
 */
package com.garlero.riseliving.ui.staff.common.selectUnit.views

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class SelectUnitFragmentSpecialInlinedActivityViewModelsDefaultClosure3(val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
