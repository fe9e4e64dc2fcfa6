/*
 * Groups a routine id, category, float value, condition flag and operator for one trigger request.
 */
package com.sollarix.core.service.request

data class FeatureTypeTriggerBody(
    private val routine: Long,
    private val featureTypeCategory: String,
    private val value: Float,
    private val condition: Boolean,
    private val operator: String
)
