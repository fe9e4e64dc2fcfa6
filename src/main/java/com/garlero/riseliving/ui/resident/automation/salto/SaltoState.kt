/*
 * String constants for SaltoHelper's state. SaltoStateDef lets lint restrict annotated String
 * fields to these two values.
 */
package com.garlero.riseliving.ui.resident.automation.salto

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

object SaltoState {
    const val IDEAL = "IDEAL"
    const val DOOR_OPEN_PROGRESS = "DOOR_OPEN_PROGRESS"

    @Retention(AnnotationRetention.SOURCE)
    @StringDef(IDEAL, DOOR_OPEN_PROGRESS)
    annotation class SaltoStateDef
}
