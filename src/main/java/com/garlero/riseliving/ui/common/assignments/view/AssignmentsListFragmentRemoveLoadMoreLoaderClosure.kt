/*
 * A predicate on Assignments that is true exactly when that value's showLoading flag is set.
 */
package com.garlero.riseliving.ui.common.assignments.view

import com.garlero.riseliving.ui.common.assignments.model.Assignments

internal object AssignmentsListFragmentRemoveLoadMoreLoaderClosure : (Assignments) -> Boolean {
    override fun invoke(it: Assignments) = it.showLoading
}
