/*
 * Lists the bottom-sheet action strings, and a source-only StringDef annotation that lets lint
 * limit annotated String values to these four.
 */
package com.garlero.riseliving.ui.common.bottomSheet

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

class BottomSheet {

    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
        DELETE,
        EDIT,
        RSVP_DATE,
        RSVP_ALL_EVENT
    )
    annotation class BottomSheetAction

    companion object {
        const val DELETE = "DELETE"
        const val EDIT = "EDIT"
        const val RSVP_DATE = "RSVP_DATE"
        const val RSVP_ALL_EVENT = "RSVP_ALL_EVENT"
    }
}
