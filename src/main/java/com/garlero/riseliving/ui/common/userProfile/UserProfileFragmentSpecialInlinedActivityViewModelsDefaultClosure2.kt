/*
 * Returns the host activity's default ViewModel factory when invoked; requireActivity throws
 * IllegalStateException if the fragment is not attached.
 */
package com.garlero.riseliving.ui.common.userProfile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class UserProfileFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
