/*
 * Returns the fragment it was constructed with, unchanged, on every call.
 */
package com.garlero.riseliving.ui.staff.taskManager.taskList.view.fragment

import androidx.fragment.app.Fragment

class TaskListFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment):() -> Fragment{
    override fun invoke(): Fragment {
       return fragment
    }

}
