/*
 * String constants for the HID setup states, each equal to its own name, plus an annotation
 * limiting annotated Strings to them.
 */
package com.garlero.riseliving.ui.resident.automation.hid

import androidx.annotation.StringDef

object HidState {
    const val IDEAL = "IDEAL"
    const val RESET_PROGRESS = "RESET_PROGRESS"
    const val INVITATION_CODE_SETUP = "INVITATION_CODE_SETUP"
    const val INVITATION_CODE_SETUP_PROGRESS = "INVITATION_CODE_SETUP_PROGRESS"
    const val END_POINT_SETUP = "END_POINT_SETUP"
    const val END_POINT_SETUP_PROGRESS = "END_POINT_SETUP_PROGRESS"
    const val SAVE_CARD_CODE_PROGRESS = "SAVE_CARD_CODE_PROGRESS"
    const val END_POINT_UPDATE_PROGRESS = "END_POINT_UPDATE_PROGRESS"
    const val END_POINT_UPDATED = "END_POINT_UPDATED"

    /**
     * Source-retained StringDef lets lint flag other Strings where HidStatusState is applied. It
     * does nothing at runtime, so a new state must be added to these constants and this list.
     */
    @StringDef(
        IDEAL, RESET_PROGRESS, INVITATION_CODE_SETUP, INVITATION_CODE_SETUP_PROGRESS,
        END_POINT_SETUP, END_POINT_SETUP_PROGRESS, SAVE_CARD_CODE_PROGRESS, END_POINT_UPDATE_PROGRESS,
        END_POINT_UPDATED)
    @Retention(AnnotationRetention.SOURCE)
    annotation class HidStatusState
}
