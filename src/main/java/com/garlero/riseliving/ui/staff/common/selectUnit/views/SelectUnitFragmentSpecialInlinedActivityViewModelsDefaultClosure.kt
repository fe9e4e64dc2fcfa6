/*
 * Returns the host activity's ViewModelStore, so view models resolved through it live at activity
 * scope, not fragment scope.
 */
package com.garlero.riseliving.ui.staff.common.selectUnit.views

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class SelectUnitFragmentSpecialInlinedActivityViewModelsDefaultClosure(val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
