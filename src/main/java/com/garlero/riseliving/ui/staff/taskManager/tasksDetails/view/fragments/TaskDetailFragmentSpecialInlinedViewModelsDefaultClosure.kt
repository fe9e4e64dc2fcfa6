/*
 * Returns the fragment it was built with, usable as the owner producer that supplies a
 * ViewModelStoreOwner.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments

import androidx.fragment.app.Fragment

class TaskDetailFragmentSpecialInlinedViewModelsDefaultClosure(
    private val viewModelFragment: Fragment
) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return viewModelFragment
    }
}
