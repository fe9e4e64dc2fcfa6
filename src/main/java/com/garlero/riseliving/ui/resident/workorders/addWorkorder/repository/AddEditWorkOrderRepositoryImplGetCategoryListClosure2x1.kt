/*
 * Suspend function object that saves the categories from a category response through the
 * repository's dbHelper, one save per category. It returns null when the data or the list is null,
 * and Unit once the loop finishes.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.repository

import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategoryResponse

import kotlinx.coroutines.CoroutineScope

internal class AddEditWorkOrderRepositoryImplGetCategoryListClosure2x1(
    private val response: WorkOrderCategoryResponse,
    private val repository: AddEditWorkOrderRepositoryImpl
) : suspend (CoroutineScope) -> Unit? {

    // Only categories that have problems attached are saved
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return response.workOrderCategoryData?.workOrderCategoryList?.let { workOrderCategories ->
            for (category in workOrderCategories) {
                // A null problems list fails this check just like an empty one.
                if (category.problems?.isNotEmpty() == true) {
                    repository.dbHelper.saveObjectToDB(category)
                }
            }
        }
    }
}
