/*
 * Suspend function object that saves every equipment category in the response through the
 * repository's dbHelper, with no filtering. It returns null when the data or the list is missing,
 * and Unit after the loop runs.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.repository

import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentCategoryResponse

import kotlinx.coroutines.CoroutineScope

internal class AddEditWorkOrderRepositoryImplGetEquipmentCategoryListClosure2x1(
    private val response: EquipmentCategoryResponse,
    private val repository: AddEditWorkOrderRepositoryImpl
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return response.equipmentCategoryData?.equipmentCategoryList?.let { equipmentCategories ->
            for (equipmentCategory in equipmentCategories) {
                repository.dbHelper.saveObjectToDB(equipmentCategory)
            }
        }
    }
}
