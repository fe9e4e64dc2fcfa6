/*
 * Names each step of the door-access setup as a string constant. Most steps come in progress,
 * success and failure triples for login, SDK initialization, scanning, credential generation and
 * person-card fetching, and a few steps stand alone. Each value equals its constant name, so code
 * that compares against literals such as "SCANNING_PROGRESS" matches these constants.
 */
package com.garlero.riseliving.ui.resident.automation.blubox

import androidx.annotation.StringDef

object BluboxState {

    /**
     * IDEAL is the starting state, and BluboxViewHolder begins SDK initialization when it finds
     * it.
     */
    const val IDEAL: String = "IDEAL"
    const val RETRY: String = "RETRY"
    const val LOGIN_PROGRESS: String = "LOGIN_PROGRESS"
    const val LOGIN_SUCCESS: String = "LOGIN_SUCCESS"
    const val LOGIN_FAILED: String = "LOGIN_FAILED"
    const val RESTART_SCANNING: String = "RESTART_SCANNING"
    const val INITIALIZE_PROGRESS: String = "INITIALIZE_PROGRESS"
    const val INITIALIZE_SUCCESS: String = "INITIALIZE_SUCCESS"
    const val INITIALIZE_FAILED: String = "INITIALIZE_FAILED"
    const val SCANNING_PROGRESS: String = "SCANNING_PROGRESS"
    const val SCANNING_SUCCESS: String = "SCANNING_SUCCESS"
    const val SCANNING_FAILED: String = "SCANNING_FAILED"
    const val GENERATE_CREDENTIALS_PROGRESS: String = "GENERATE_CREDENTIALS_PROGRESS"
    const val GENERATE_CREDENTIALS_SUCCESS: String  = "GENERATE_CREDENTIALS_SUCCESS"
    const val GENERATE_CREDENTIALS_FAILED  : String = "GENERATE_CREDENTIALS_FAILED"
    const val GET_PERSONCARDS_PROGRESS     : String = "GET_PERSONCARDS_PROGRESS"
    const val GET_PERSONCARDS_SUCCESS      : String = "GET_PERSONCARDS_SUCCESS"
    const val GET_PERSONCARDS_FAILED       : String = "GET_PERSONCARDS_FAILED"
    const val RESET_CREDENTIAL             : String = "RESET_CREDENTIAL"
    const val CREDENTIALS_REVOKED          : String = "CREDENTIALS_REVOKED"

    /**
     * Lists all twenty constants, so lint flags any String annotated with BluboxStateDef that is
     * given another value. SOURCE retention keeps the annotation out of the compiled classes.
     */
    @StringDef(
        IDEAL,
        RETRY,
        LOGIN_PROGRESS,
        LOGIN_SUCCESS,
        LOGIN_FAILED,
        RESTART_SCANNING,
        INITIALIZE_PROGRESS,
        INITIALIZE_SUCCESS,
        INITIALIZE_FAILED,
        SCANNING_PROGRESS,
        SCANNING_SUCCESS,
        SCANNING_FAILED,
        GENERATE_CREDENTIALS_PROGRESS,
        GENERATE_CREDENTIALS_SUCCESS,
        GENERATE_CREDENTIALS_FAILED,
        RESET_CREDENTIAL,
        GET_PERSONCARDS_PROGRESS,
        GET_PERSONCARDS_SUCCESS,
        GET_PERSONCARDS_FAILED,
        CREDENTIALS_REVOKED)
    @Retention(AnnotationRetention.SOURCE)
    annotation class BluboxStateDef

}
