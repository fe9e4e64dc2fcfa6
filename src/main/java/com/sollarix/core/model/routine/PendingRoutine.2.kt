package com.sollarix.core.model.routine

/**
 * Placeholder name given to a routine before the user names it.
 */
const val PENDING_ROUTINE_TEMPORARY_NAME = "New routine"
