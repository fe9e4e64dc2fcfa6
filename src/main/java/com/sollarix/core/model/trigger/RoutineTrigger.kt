/*
 * Models a routine trigger with its own id, tied to one device, room, routine and feature. The
 * file also defines the operator codes that its operator string is meant to hold. A secondary
 * constructor fills every field from a TriggerResponse.
 */
package com.sollarix.core.model.trigger

import com.sollarix.core.service.response.TriggerResponse

/**
 * Short codes for the comparison operators; nothing in this file checks that a trigger's operator
 * is one of them.
 */
const val ROUTINE_TRIGGER_OPERATOR_EQUALS = "EQ"
const val ROUTINE_TRIGGER_OPERATOR_GREATER_THAN = "GT"
const val ROUTINE_TRIGGER_OPERATOR_GREATER_THAN_EQUAL = "GTE"
const val ROUTINE_TRIGGER_OPERATOR_LESS_THAN = "LT"
const val ROUTINE_TRIGGER_OPERATOR_LESS_THAN_EQUAL = "LTE"
const val ROUTINE_TRIGGER_OPERATOR_NOT_EQUALS = "NEQ"

data class RoutineTrigger(
    val id: Long,
    val device: Long,
    val room: Long,
    val routine: Long,
    val feature: Long,
    val featureTypeCategory: String,
    val value: Float,
    val condition: Boolean,
    val operator: String
) {
    /**
     * Copies the response field for field, including featureTypeCategory, which
     * PendingRoutineTrigger does not carry.
     */
    constructor(triggerResponse: TriggerResponse) : this(
        id = triggerResponse.id,
        device = triggerResponse.device,
        room = triggerResponse.room,
        routine = triggerResponse.routine,
        feature = triggerResponse.feature,
        featureTypeCategory = triggerResponse.featureTypeCategory,
        value = triggerResponse.value,
        condition = triggerResponse.condition,
        operator = triggerResponse.operator
    )
}
