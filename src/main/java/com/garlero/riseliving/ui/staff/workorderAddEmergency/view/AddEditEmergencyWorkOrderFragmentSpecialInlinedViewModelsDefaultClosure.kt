/*
 * Returns the given fragment itself wherever a function that produces an owner is expected.
 */
package com.garlero.riseliving.ui.staff.workorderAddEmergency.view

import androidx.fragment.app.Fragment

class AddEditEmergencyWorkOrderFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
