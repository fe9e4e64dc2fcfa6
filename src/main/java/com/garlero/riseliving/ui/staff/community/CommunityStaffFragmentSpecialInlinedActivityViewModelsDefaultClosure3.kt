/*
 * Hands back the host activity's ViewModelStore, so view models kept there last as long as the
 * activity; throws if the fragment is detached.
 */
package com.garlero.riseliving.ui.staff.community

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class CommunityStaffFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke() = fragment.requireActivity().viewModelStore
}
