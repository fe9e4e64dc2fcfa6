package com.garlero.riseliving.ui.common.login.view

import androidx.fragment.app.Fragment

/** Produces the owning Fragment for `by viewModels()`. */
class LoginFragmentSpecialInlinedViewModelsDefaultClosure(
    private val thisViewModels: Fragment,
) : () -> Fragment {
    /**
     * Returns the same fragment it was given, so ViewModels are scoped to that fragment.
     */
    override fun invoke(): Fragment = thisViewModels
}
