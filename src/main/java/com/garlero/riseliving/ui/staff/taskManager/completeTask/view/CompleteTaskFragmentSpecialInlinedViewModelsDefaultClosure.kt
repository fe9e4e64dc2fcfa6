/*
 * Returns the captured fragment itself wherever a ViewModelStoreOwner supplier is expected.
 */
package com.garlero.riseliving.ui.staff.taskManager.completeTask.view

import androidx.fragment.app.Fragment

class CompleteTaskFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
