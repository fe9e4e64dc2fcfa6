package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.repository

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.AddEditLaborResponse
import com.garlero.riseliving.models.common.workorders.AddLaborRequest
import com.garlero.riseliving.models.common.workorders.LaborListResponse

/**
 * Callers get Result values rather than exceptions, so failures are checked through
 * Result.Failure.
 */
interface IAddEditLaborRepository {
    suspend fun getLaborList(): Result<LaborListResponse>
    /**
     * All parameters but the request are nullable. For the add call to be made, isEdit must be exactly false.
     */
    suspend fun addEditLabor(
        addEditLaborRequest: AddLaborRequest,
        workOrderId: String?,
        workOrderLaborId: String?,
        isEdit: Boolean?
    ): Result<AddEditLaborResponse>
}
