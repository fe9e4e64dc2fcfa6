/*
 * Names nine filter values as strings that match their names, and a source-retained annotation
 * that lint uses to accept only these nine.
 */
package com.garlero.riseliving.ui.common.typedef

import androidx.annotation.StringDef

class FilterTypeDef {
    companion object {
        const val DEFAULT = "DEFAULT"
        const val TODAY = "TODAY"
        const val THIS_WEEK = "THIS_WEEK"
        const val CHOOSE_DATE = "CHOOSE_DATE"
        const val SELECTED_DATE= "SELECTED_DATE"
        const val CLEAR_DATE= "CLEAR_DATE"
        const val WO_OPEN= "WO_OPEN"
        const val WO_CLOSED= "WO_CLOSED"
        const val WO_COMPLETED= "WO_COMPLETED"
    }

    /**
     * All nine constants appear here, so every one of them passes the check.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(DEFAULT, TODAY,THIS_WEEK,CHOOSE_DATE,SELECTED_DATE,CLEAR_DATE,WO_OPEN,WO_CLOSED,WO_COMPLETED)
    annotation class FilterType
}
