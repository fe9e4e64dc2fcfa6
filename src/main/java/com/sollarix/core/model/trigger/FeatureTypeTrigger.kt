/*
 * Holds a routine trigger keyed to a feature type category instead of one feature, with a
 * constructor that builds it from a FeatureTypeTriggerResponse.
 */
package com.sollarix.core.model.trigger

import com.sollarix.core.service.response.FeatureTypeTriggerResponse

data class FeatureTypeTrigger(
    val id: Long,
    val routine: Long,
    val featureTypeCategory: String,
    val value: Float,
    val condition: Boolean,
    val operator: String
) {
    /**
     * Copies each response field one-to-one with no conversion or checks, so operator and value
     * keep exactly what the response carries.
     */
    constructor(featureTypeTriggerResponse: FeatureTypeTriggerResponse) : this(
        id = featureTypeTriggerResponse.id,
        routine = featureTypeTriggerResponse.routine,
        featureTypeCategory = featureTypeTriggerResponse.featureTypeCategory,
        value = featureTypeTriggerResponse.value,
        condition = featureTypeTriggerResponse.condition,
        operator = featureTypeTriggerResponse.operator
    )
}
