/*
 * Names a retention period and its length in days, copied field by field from the service
 * response.
 */
package com.sollarix.core.model.retention

import com.sollarix.core.service.response.UnitDataRetentionPeriodResponse

data class UnitDataRetentionPeriod(
    val id: Long,
    val name: String,
    val days: Long
){
    constructor(unitDataRetentionPeriodResponse: UnitDataRetentionPeriodResponse) : this(
        unitDataRetentionPeriodResponse.id,
        unitDataRetentionPeriodResponse.name,
        unitDataRetentionPeriodResponse.days
    )
}
