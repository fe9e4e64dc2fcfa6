/*
 * Pairs a unit id with its nested retention period object.
 */
package com.sollarix.core.service.response

data class UnitDataRetentionResponse(
    val id: Long,
    val unitId: Long,
    val retentionPeriod: UnitDataRetentionPeriodResponse,
)
