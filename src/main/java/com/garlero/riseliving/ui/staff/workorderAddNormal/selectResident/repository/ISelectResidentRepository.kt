/*
 * Defines how resident contacts for a unit are fetched: a Result for a property and unit, and a
 * direct database lookup that may return null.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.repository

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.resident.common.AllUserContactsResponse

interface ISelectResidentRepository {
    suspend fun getResidentList(propertyId: String?, unitId: String?): Result<AllUserContactsResponse>
    suspend fun getResidentListFromDB(unitId: String?) : ArrayList<UserContact>?
}
