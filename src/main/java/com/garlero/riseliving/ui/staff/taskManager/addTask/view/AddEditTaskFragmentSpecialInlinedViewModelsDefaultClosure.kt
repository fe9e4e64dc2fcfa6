/*
 * Returns the fragment it was built with, so every call gives the same instance.
 */
package com.garlero.riseliving.ui.staff.taskManager.addTask.view

import androidx.fragment.app.Fragment

class AddEditTaskFragmentSpecialInlinedViewModelsDefaultClosure(private val ownerFragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return ownerFragment
    }
}
