/*
 * Supplies the hosting activity's ViewModelStore when invoked, so ViewModels obtained through it
 * are shared across that activity.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class AddEditMaterialFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
