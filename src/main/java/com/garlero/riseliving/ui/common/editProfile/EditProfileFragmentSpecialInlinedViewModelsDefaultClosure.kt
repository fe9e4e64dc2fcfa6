/*
 * Returns the same fragment it was constructed with each time it is invoked.
 */
package com.garlero.riseliving.ui.common.editProfile

import androidx.fragment.app.Fragment

class EditProfileFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }

}
