/*
 * String constants naming the Salto SVN flow states: IDEAL, progress, success and failure states
 * for registration and mobile-key fetching, door-opening progress, and a register-required state.
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

object SaltoSvnState {

    const val IDEAL = "IDEAL"
    const val REGISTER_PROGRESS = "REGISTER_PROGRESS"
    const val REGISTER_SUCCESS = "REGISTER_SUCCESS"
    const val REGISTER_FAIL = "REGISTER_FAIL"
    const val MKEY_PROGRESS = "MKEY_PROGRESS"
    const val MKEY_SUCCESS = "MKEY_SUCCESS"
    const val MKEY_FAIL = "MKEY_FAIL"
    const val DOOR_OPEN_PROGRESS = "DOOR_OPEN_PROGRESS"
    const val REGISTER_REQUIRED = "REGISTER_REQUIRED"

    /**
     * SOURCE retention means this annotation never reaches the compiled classes.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class SaltoSvnStateDef
}
