/*
 * Declares fourteen string constants, each holding its own name, and a source-retained StringDef
 * annotation that lists all fourteen. Lint flags any other string passed where FilterAdapterType
 * is applied.
 */
package com.garlero.riseliving.ui.common.typedef

import androidx.annotation.StringDef

class FilterAdapterTypeDef {
    companion object {
        const val OTHER = "OTHER"
        const val LEDGER = "LEDGER"
        const val PACKAGE = "PACKAGE"
        const val HISTORY = "HISTORY"
        const val WORK_ORDER = "WORK_ORDER"
        const val PACKAGE_LOCATION = "PACKAGE_LOCATION"
        const val PACKAGE_CARRIER = "PACKAGE_CARRIER"
        const val EVENT = "EVENT"
        const val RESERVATION = "RESERVATION"
        const val BOOKED_RESERVATION_DETAIL="BOOKED_RESERVATION_DETAIL"


        const val UNIT_PACKAGE_SEARCH="UNIT_PACKAGE_SEARCH"
        const val RESIDENT_PACKAGE_SEARCH="RESIDENT_PACKAGE_SEARCH"
        const val RESIDENT_PACKAGE_CREATE="RESIDENT_PACKAGE_CREATE"
        const val UNIT_PACKAGE_CREATE="UNIT_PACKAGE_CREATE"
    }

    /**
     * Keep this list in step with the companion constants: a constant added above but left out
     * here is rejected by lint wherever the annotation is used.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(OTHER, LEDGER,PACKAGE,HISTORY, PACKAGE_LOCATION, PACKAGE_CARRIER,WORK_ORDER,EVENT,RESERVATION,BOOKED_RESERVATION_DETAIL,UNIT_PACKAGE_SEARCH,RESIDENT_PACKAGE_SEARCH,RESIDENT_PACKAGE_CREATE,UNIT_PACKAGE_CREATE)
    annotation class FilterAdapterType
}
