package com.sollarix.core.service.request

/**
 * Body to request when toggling a routine's status
 */
data class ToggleRoutineBody (
        val active: Boolean
)
