/*
 * Names a retention period and gives its length in days.
 */
package com.sollarix.core.service.response

data class UnitDataRetentionPeriodResponse(
    val id: Long,
    val name: String,
    val days: Long,
)
