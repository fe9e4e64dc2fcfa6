/*
 * Contract for loading signup property and unit lists as Result values; the unit call may also
 * return null, so callers must handle that case.
 */
package com.garlero.riseliving.ui.common.signupStepOne.repository

import com.garlero.riseliving.models.common.PropertyListResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.UnitListResponse

interface ISignUpStepOneRepository {
    suspend fun getPropertyList(queryMap: HashMap<String, Any>): Result<PropertyListResponse>

    suspend fun getUnitList(
        queryMap: HashMap<String, Any>, propertyIdList:ArrayList<String>
    ): Result<UnitListResponse>?
}
