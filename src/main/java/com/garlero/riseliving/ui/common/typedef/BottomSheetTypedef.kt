/*
 * Holds two bottom sheet type strings and an annotation that lint uses to accept only those two.
 */
package com.garlero.riseliving.ui.common.typedef

import androidx.annotation.StringDef

class BottomSheetTypedef {
    companion object {
        const val RESIDENT_RESERVATION_CONFIRM = "RESIDENT_RESERVATION_CONFIRM"
        const val STAFF_CREATE_CHARGE_RESERVATION = "STAFF_CREATE_CHARGE_RESERVATION"
    }

    /**
     * SOURCE retention keeps this annotation out of compiled classes.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(RESIDENT_RESERVATION_CONFIRM, STAFF_CREATE_CHARGE_RESERVATION)
    annotation class BottomSheetType
}
