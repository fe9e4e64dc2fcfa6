/*
 * Returns the captured fragment unchanged on each call, as a supplier of that fragment as owner.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view

import androidx.fragment.app.Fragment

class SelectResidentFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
