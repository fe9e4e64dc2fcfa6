/*
 * Passed as the selection argument of the property dialog in SearchCriteriaTasksFragment, where
 * checks are read later through isItemChecked.
 */
package com.garlero.riseliving.ui.staff.taskManager

import com.afollestad.materialdialogs.MaterialDialog

// Multi-choice selection callback that ignores the selection.
internal object SearchCriteriaTasksFragmentInitAdditionalFuncClosure2x1 : (MaterialDialog, IntArray, List<CharSequence>) -> Unit {
    override fun invoke(dialog: MaterialDialog, indices: IntArray, items: List<CharSequence>) {
    }
}
