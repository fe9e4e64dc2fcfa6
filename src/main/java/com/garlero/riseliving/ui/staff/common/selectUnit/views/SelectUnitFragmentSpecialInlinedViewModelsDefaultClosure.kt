/*
 * Producer that returns the fragment it was built with, yielding that same instance on every call.
 */
package com.garlero.riseliving.ui.staff.common.selectUnit.views

import androidx.fragment.app.Fragment

class SelectUnitFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
