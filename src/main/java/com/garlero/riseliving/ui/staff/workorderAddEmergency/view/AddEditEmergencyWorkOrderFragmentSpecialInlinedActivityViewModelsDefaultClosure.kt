/*
 * Supplies the host activity's ViewModelStore, so view models are shared with that activity;
 * requireActivity throws when the fragment is not attached.
 */
package com.garlero.riseliving.ui.staff.workorderAddEmergency.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class AddEditEmergencyWorkOrderFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
