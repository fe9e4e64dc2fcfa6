/*
 * Declares the suspend contract for reading units from the local cache or the server, plus a
 * non-suspending cache refresh trigger.
 */
package com.garlero.riseliving.ui.staff.common.selectUnit.repository

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.UnitListResponse

interface IUnitListRepositoryImpl {
    suspend fun getUnitListFromDB(propertyId: String?): UnitListResponse
    suspend fun getUnitList(propertyId: String?): Result<UnitListResponse>
    fun verifyAndUpdateDBList(propertyId: String?)
}
