/*
 * Returns the same Fragment it was constructed with on every call, with no lookup.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

import androidx.fragment.app.Fragment

class AddEditNormalWorkOrderFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
