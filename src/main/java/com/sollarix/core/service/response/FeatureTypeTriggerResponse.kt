/*
 * Trigger response tying a routine to a value, operator and condition on a feature type category.
 */
package com.sollarix.core.service.response

data class FeatureTypeTriggerResponse(
        val id: Long,
        val routine: Long,
        val featureTypeCategory: String,
        val value: Float,
        val condition: Boolean,
        val operator: String
)
