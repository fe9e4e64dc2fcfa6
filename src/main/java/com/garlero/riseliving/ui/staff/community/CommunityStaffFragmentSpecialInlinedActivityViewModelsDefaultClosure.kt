/*
 * Returns the host activity's ViewModelStore, so view models kept there outlive this fragment;
 * requireActivity throws when the fragment is detached.
 */
package com.garlero.riseliving.ui.staff.community

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class CommunityStaffFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke() = fragment.requireActivity().viewModelStore
}
