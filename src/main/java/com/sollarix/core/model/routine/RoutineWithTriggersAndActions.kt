/*
 * Wraps a Routine with its triggers, actions and feature type triggers, and equality and hashing
 * cover all four; the three lists are set after construction and must all be assigned before
 * equals or hashCode runs.
 */
package com.sollarix.core.model.routine

import com.sollarix.core.model.action.RoutineAction
import com.sollarix.core.model.trigger.FeatureTypeTrigger
import com.sollarix.core.model.trigger.RoutineTrigger

data class RoutineWithTriggersAndActions(
        val routine: Routine
) {
    /**
     * Reading any of these lists before it is assigned throws
     * UninitializedPropertyAccessException, including inside equals and hashCode.
     */
    lateinit var triggers: List<RoutineTrigger>
    lateinit var actions: List<RoutineAction>
    lateinit var featureTypeTriggers: List<FeatureTypeTrigger>

    // Unlike the generated data class members, these also take the lateinit lists into account
    override fun equals(other: Any?): Boolean {
        // This identity check returns before any list is read, so an object equals itself even
        // while its lists are unset.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RoutineWithTriggersAndActions

        if (routine != other.routine) return false
        if (actions != other.actions) return false
        if (triggers != other.triggers) return false
        if (featureTypeTriggers != other.featureTypeTriggers) return false

        return true
    }

    override fun hashCode(): Int {
        var result = routine.hashCode()
        result = 31 * result + actions.hashCode()
        result = 31 * result + triggers.hashCode()
        result = 31 * result + featureTypeTriggers.hashCode()
        return result
    }
}
