/*
 * Declares three tab status strings and an annotation that lint uses to accept only these three.
 */
package com.garlero.riseliving.ui.common.typedef

import androidx.annotation.StringDef

class WOCompleteTabStatusTypedef {
    companion object {
        const val WO_ENABLE = "WO_ENABLE"
        const val WO_EMPTY = "WO_EMPTY"
        const val WO_DISABLE = "WO_DISABLE"
    }

    @Retention(AnnotationRetention.SOURCE)
    @StringDef(WO_ENABLE, WO_EMPTY,WO_DISABLE)
    annotation class WOCompleteTabStatus
}
