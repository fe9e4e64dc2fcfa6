/*
 * Supplies the host activity's default ViewModelProvider.Factory on each call, and throws through
 * requireActivity if the fragment has no activity.
 */
package com.garlero.riseliving.ui.common.editProfile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class EditProfileFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
