/*
 * String values for OpenPathHelper's openPathState and its state LiveData; the helper starts at
 * IDEAL and uses the same literals. OpenPathStateDef lists all fourteen values, so lint can check
 * String parameters and fields annotated with it. SOURCE retention keeps the annotation out of the
 * compiled classes.
 */
package com.garlero.riseliving.ui.resident.automation.openpath

import androidx.annotation.StringDef

object OpenPathState {
    const val IDEAL = "IDEAL"
    const val REGISTER_PROGRESS = "REGISTER_PROGRESS"
    const val REGISTER_SUCCESS = "REGISTER_SUCCESS"
    const val REGISTER_FAILED = "REGISTER_FAILED"
    const val PROVISION_PROCESSING = "PROVISION_PROCESSING"
    const val PROVISION_SUCCESS = "PROVISION_SUCCESS"
    const val PROVISION_FAILED = "PROVISION_FAILED"
    const val SCANNING_PROGRESS = "SCANNING_PROGRESS"
    const val SCANNING_SUCCESS = "SCANNING_SUCCESS"
    const val RESTART_SCANNING = "RESTART_SCANNING"
    const val SCANNING_FAILED = "SCANNING_FAILED"
    const val MOBILE_TOKEN_PROGRESS = "MOBILE_TOKEN_PROGRESS"
    const val MOBILE_TOKEN_SUCCESS = "MOBILE_TOKEN_SUCCESS"
    const val MOBILE_TOKEN_FAILED = "MOBILE_TOKEN_FAILED"


    @StringDef(
        IDEAL,
        REGISTER_PROGRESS,
        REGISTER_SUCCESS,
        REGISTER_FAILED,
        PROVISION_PROCESSING,
        PROVISION_SUCCESS,
        PROVISION_FAILED,
        SCANNING_PROGRESS,
        SCANNING_SUCCESS,
        SCANNING_FAILED,
        RESTART_SCANNING,
        MOBILE_TOKEN_PROGRESS,
        MOBILE_TOKEN_SUCCESS,
        MOBILE_TOKEN_FAILED
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class OpenPathStateDef
}
