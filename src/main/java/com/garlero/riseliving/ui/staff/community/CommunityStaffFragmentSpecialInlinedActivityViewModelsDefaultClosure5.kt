/*
 * Gives the host activity's ViewModelStore, letting view models kept there be shared at activity
 * scope; requireActivity throws when the fragment is detached.
 */
package com.garlero.riseliving.ui.staff.community

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class CommunityStaffFragmentSpecialInlinedActivityViewModelsDefaultClosure5(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke() = fragment.requireActivity().viewModelStore
}
