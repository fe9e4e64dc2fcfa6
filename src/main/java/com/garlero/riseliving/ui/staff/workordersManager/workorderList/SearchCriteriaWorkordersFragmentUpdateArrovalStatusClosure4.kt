/*
 * A shared stateless function object with the Material Dialogs multi-choice callback shape
 * (dialog, chosen indices, chosen items); its body leaves all three untouched.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderList

import com.afollestad.materialdialogs.MaterialDialog

internal object SearchCriteriaWorkordersFragmentUpdateArrovalStatusClosure4 : (
    MaterialDialog,
    IntArray,
    List<CharSequence>
) -> Unit {

    override fun invoke(dialog: MaterialDialog, indices: IntArray, items: List<CharSequence>) { }

}
