/*
 * Names the states VingCardHelper keeps in vingcardState. The helper writes the same texts as
 * literals, so each value here must match the literal used there. The *_PROGRESS values mark a
 * request in flight and stop the matching flow from starting again until a callback moves the
 * state on.
 */
package com.garlero.riseliving.ui.resident.automation.vingcard

object VingcardState {
    /**
     * Starting state, and the state after teardown, a revoke response, and failures that need
     * setup to start over.
     */
    const val IDEAL = "IDEAL"
    const val INVITATION_CODE_SETUP = "INVITATION_CODE_SETUP"
    const val INVITATION_CODE_SETUP_PROGRESS = "INVITATION_CODE_SETUP_PROGRESS"
    const val END_POINT_SETUP = "END_POINT_SETUP"
    const val END_POINT_SETUP_PROGRESS = "END_POINT_SETUP_PROGRESS"
    const val END_POINT_UPDATE_PROGRESS = "END_POINT_UPDATE_PROGRESS"
    const val END_POINT_UPDATED = "END_POINT_UPDATED"
    const val SAVE_CARD_CODE_SETUP = "SAVE_CARD_CODE_SETUP"
    const val SAVE_CARD_CODE_PROGRESS = "SAVE_CARD_CODE_PROGRESS"
    const val RESET_PROGRESS = "RESET_PROGRESS"
    const val REVOKE_PROGRESS = "REVOKE_PROGRESS"

    /**
     * Represents the current possible vingcard status state.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class VingcardStatusState
}
