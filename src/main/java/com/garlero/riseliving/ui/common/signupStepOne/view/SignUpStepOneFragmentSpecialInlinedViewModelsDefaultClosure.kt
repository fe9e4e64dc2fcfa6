/*
 * Function object that returns the one fragment it was built with, on every call.
 */
package com.garlero.riseliving.ui.common.signupStepOne.view

import androidx.fragment.app.Fragment

class SignUpStepOneFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
