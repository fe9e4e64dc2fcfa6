/*
 * Holds a unit's data retention setting, built from its service response.
 */
package com.sollarix.core.model.retention

import com.sollarix.core.service.response.UnitDataRetentionResponse

data class UnitDataRetention (
    val id: Long,
    val unitId: Long,
    val retentionPeriod: UnitDataRetentionPeriod
){
    /**
     * Copies the id and unit id, and converts the nested period response into a
     * UnitDataRetentionPeriod.
     */
    constructor(unitDataRetentionResponse: UnitDataRetentionResponse) : this(
        unitDataRetentionResponse.id,
        unitDataRetentionResponse.unitId,
        UnitDataRetentionPeriod(unitDataRetentionResponse.retentionPeriod)
    )
}
