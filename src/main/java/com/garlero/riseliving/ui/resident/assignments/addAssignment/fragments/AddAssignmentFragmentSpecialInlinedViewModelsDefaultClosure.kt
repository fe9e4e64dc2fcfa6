/*
 * Returns the captured fragment itself, which can serve as a view model store owner.
 */
package com.garlero.riseliving.ui.resident.assignments.addAssignment.fragments

import androidx.fragment.app.Fragment

class AddAssignmentFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
