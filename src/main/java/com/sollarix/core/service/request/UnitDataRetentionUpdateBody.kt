/*
 * Carries only the new retention period id for an update request; the field is private.
 */
package com.sollarix.core.service.request

data class UnitDataRetentionUpdateBody(
    private val retentionPeriodId: Long,
)
