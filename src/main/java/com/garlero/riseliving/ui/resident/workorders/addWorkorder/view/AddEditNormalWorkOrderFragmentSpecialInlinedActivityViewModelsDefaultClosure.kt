/*
 * Returns the host activity's ViewModelStore on each call; requireActivity throws
 * IllegalStateException if the fragment is not attached.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class AddEditNormalWorkOrderFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
