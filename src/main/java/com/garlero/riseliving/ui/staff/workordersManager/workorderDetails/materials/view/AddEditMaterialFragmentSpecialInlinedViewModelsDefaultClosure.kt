package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.view

import androidx.fragment.app.Fragment

/**
 * Provides owner fragment of the requested viewmodel
 */
class AddEditMaterialFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment
) : Function0<Fragment> {
    /**
     * Provides the fragment which is the owner of the requested viewmodel.
     */
    override fun invoke(): Fragment = fragment

}
