/*
 * Declares the material operations the add/edit material screen relies on: fetching categories and
 * saving a material. Each is a suspend call that returns its outcome wrapped in a Result.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.repository

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.AddEditMaterialRequest
import com.garlero.riseliving.models.common.workorders.AddEditMaterialResponse
import com.garlero.riseliving.models.common.workorders.MaterialCategoryList

interface IAddEditMaterialRepository {
    suspend fun getMaterialCategoryList(): Result<MaterialCategoryList>
    /**
     * The ids are nullable and passed through as given; isEdit decides whether materialId is used
     * to edit an existing material.
     */
    suspend fun addEditMaterial(addEditMaterialRequest: AddEditMaterialRequest,
                                workOrderId: String?,
                                materialId: String?,
                                isEdit: Boolean?): Result<AddEditMaterialResponse>
}
