/*
 * Supplies the host activity's default view-model factory to a fragment; requireActivity throws
 * when the fragment has no activity.
 */
package com.garlero.riseliving.ui.staff.workorderAddEmergency.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class AddEditEmergencyWorkOrderFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
