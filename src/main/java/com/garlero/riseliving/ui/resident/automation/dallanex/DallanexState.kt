/*
 * Names the string states of the Dallanex flow and gathers all nine in the DallanexStatusState
 * annotation. Lint can then check String values marked with that annotation against this set.
 */
package com.garlero.riseliving.ui.resident.automation.dallanex

import androidx.annotation.StringDef

object DallanexState {
    const val INIT_BLE = "INIT_BLE"
    const val LOGGED_IN_SUCCESS = "LOGGED_IN_SUCCESS"

    const val REGISTER_REQUIRED = "REGISTER_REQUIRED"
    const val REGISTER_DALLANEX_PROGRESS = "REGISTER_DALLANEX_PROGRESS"
    const val REGISTER_DALLANEX_FAILED = "REGISTER_DALLANEX_FAILED"

    const val LOG_IN_PROGRESS = "LOG_IN_PROGRESS"
    const val DOOR_OPEN_PROGRESS = "DOOR_OPEN_PROGRESS"

    const val LOG_IN_FAILED = "LOG_IN_FAILED"
    const val LOGGED_OUT = "LOGGED_OUT"

    /**
     * A new state constant must also be listed here, or lint will reject it where the annotation
     * applies.
     */
    @StringDef(INIT_BLE, LOGGED_IN_SUCCESS, REGISTER_REQUIRED, REGISTER_DALLANEX_PROGRESS,
        REGISTER_DALLANEX_FAILED, LOG_IN_PROGRESS, DOOR_OPEN_PROGRESS, LOG_IN_FAILED, LOGGED_OUT)
    /**
     * SOURCE retention drops the annotation at compile time, so it exists only for lint checks.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class DallanexStatusState
}
