/*
 * Returns the captured fragment on every invocation, giving callers the same instance each time.
 */
package com.garlero.riseliving.ui.common.signupStepTwo.view

import androidx.fragment.app.Fragment

class SignUpStepTwoFragmentSpecialInlinedViewModelsDefaultClosure(
    private val thisViewModels: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
