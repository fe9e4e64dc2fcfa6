/*
 * Declares suspend calls that remove a labor or material entry from a work order, each reporting
 * its outcome as a Result rather than by throwing.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails

import com.garlero.riseliving.models.common.DeleteLaborResponse
import com.garlero.riseliving.models.common.DeleteMaterialResponse
import com.garlero.riseliving.models.common.Result

interface IWorkorderManagerRepository {
    suspend fun deleteLabor(workOrderId: String, workOrderLaborId: String): Result<DeleteLaborResponse>

    suspend fun deleteMaterial(workOrderId: String, workOrderMaterialId: String): Result<DeleteMaterialResponse>
}
