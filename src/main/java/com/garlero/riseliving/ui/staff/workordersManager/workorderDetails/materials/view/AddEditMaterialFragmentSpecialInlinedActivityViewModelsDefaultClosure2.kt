package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Provides owner activity's default viewmodel factory
 */
class AddEditMaterialFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    /**
     * Returns the owner activity's default viewmodel factory
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory

}
