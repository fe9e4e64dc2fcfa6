/*
 * Returns the same fragment on every call; a Fragment is a ViewModelStoreOwner, so it fits an
 * owner producer.
 */
package com.garlero.riseliving.ui.common.userProfile

import androidx.fragment.app.Fragment

internal class UserProfileFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment):() -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
