/*
 * Classifies a RoutineResponse into one RoutineTriggerType by matching its startTime,
 * featureTriggers and featureTypeTriggers against fixed shapes. The checks run in order inside one
 * when, so the first match wins and later shapes are not tried.
 */
package app.converter

import com.sollarix.core.model.feature.FEATURE_ALLOWED_ROUTINE_DEVICE_CONTROL_TRIGGER_CATEGORIES
import com.sollarix.core.model.trigger.RoutineTriggerType
import com.sollarix.core.service.response.RoutineResponse

object RoutineTriggerResolver {
    /**
     * Returns the object itself, so both access paths reach the same resolver.
     */
    val instance: RoutineTriggerResolver get() = this
    /**
     * Derives the trigger type from the routine's start time and triggers;
     * falls back to LEGACY when no known pattern matches.
     */
    fun resolveTriggerType(routineResponse: RoutineResponse): RoutineTriggerType {
        return when {
            // A start time alongside any trigger skips this branch.
            routineResponse.startTime != null && routineResponse.featureTriggers.isEmpty() &&
                    routineResponse.featureTypeTriggers.isEmpty() -> {
                RoutineTriggerType.ROUTINE_TRIGGER_TYPE_TIME_OF_DAY
            }

            // Runs before the arriving-home test, so a single trigger in an allowed category is
            // caught here first.
            routineResponse.featureTypeTriggers.isEmpty() && routineResponse.featureTriggers.size == 1 &&
                    FEATURE_ALLOWED_ROUTINE_DEVICE_CONTROL_TRIGGER_CATEGORIES.contains(routineResponse.featureTriggers.first().featureTypeCategory) -> {
                RoutineTriggerType.ROUTINE_TRIGGER_TYPE_DEVICE_CONTROLLED
            }

            routineResponse.featureTriggers.isEmpty() && routineResponse.featureTypeTriggers.size == 1 &&
                    routineResponse.featureTypeTriggers.first().featureTypeCategory == "motion" -> {
                RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_MOTION_DETECTED
            }

            routineResponse.featureTriggers.isEmpty() && routineResponse.featureTypeTriggers.size == 1 &&
                    routineResponse.featureTypeTriggers.first().featureTypeCategory == "door_state" -> {
                RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_DOOR_OPENED
            }

            // Two motion triggers fail here, since the door_state count is then 0.
            routineResponse.featureTriggers.isEmpty() && routineResponse.featureTypeTriggers.size == 2 &&
                    routineResponse.featureTypeTriggers.filter { it.featureTypeCategory == "motion" }.size == 1 &&
                    routineResponse.featureTypeTriggers.filter { it.featureTypeCategory == "door_state" }.size == 1 -> {
                RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_MOTION_OR_ANY_DOOR
            }

            // All feature triggers but one must be motion with condition true and value 0, plus
            // exactly one door_state with condition false and value 1. For example, two such
            // motion triggers and that door give 2 == 3 - 1. An empty list gives 0 against -1 and
            // fails.
            routineResponse.featureTypeTriggers.isEmpty() &&
                    routineResponse.featureTriggers.filter { it.featureTypeCategory == "motion" && it.condition && it.value == 0f }.size == routineResponse.featureTriggers.size - 1 &&
                    routineResponse.featureTriggers.filter { it.featureTypeCategory == "door_state" && !it.condition && it.value == 1f }.size == 1 -> {
                RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ARRIVING_HOME
            }

            // Needs exactly two feature triggers: a door_state with condition true and value 1,
            // and a light with condition false and value 0.
            routineResponse.featureTypeTriggers.isEmpty() && routineResponse.featureTriggers.size == 2 &&
                    routineResponse.featureTriggers.filter { it.featureTypeCategory == "door_state" && it.condition && it.value == 1f }.size == 1 &&
                    routineResponse.featureTriggers.filter { it.featureTypeCategory == "light" && !it.condition && it.value == 0f }.size == 1 -> {
                RoutineTriggerType.ROUTINE_TRIGGER_TYPE_LEAVING_HOME
            }

            else -> {
                // Any other shape, such as a start time with triggers, ends here.
                RoutineTriggerType.ROUTINE_TRIGGER_TYPE_LEGACY
            }
        }
    }
}
