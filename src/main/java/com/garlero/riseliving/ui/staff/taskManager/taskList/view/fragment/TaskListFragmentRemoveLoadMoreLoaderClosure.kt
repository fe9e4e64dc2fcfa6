/*
 * Predicate that is true only when showLoading is exactly true; null counts as false.
 */
package com.garlero.riseliving.ui.staff.taskManager.taskList.view.fragment

import com.garlero.riseliving.models.common.tasks.ResultTasks

internal object TaskListFragmentRemoveLoadMoreLoaderClosure : (ResultTasks) -> Boolean {
    override fun invoke(it: ResultTasks) = it.showLoading == true
}
