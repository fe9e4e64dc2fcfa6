/*
 * Pairs a routine and a feature with a value, a condition flag and an operator string; the device
 * may be null.
 */
package com.sollarix.core.service.request

data class CreateTriggerBody (
        val device: Long?,
        val routine: Long,
        val feature: Long,
        val value: Float,
        val condition: Boolean,
        val operator: String
)
