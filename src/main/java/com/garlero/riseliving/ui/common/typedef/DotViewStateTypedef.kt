/*
 * Lists the strings SMALL, MEDIUM, ACTIVE and INACTIVE and an annotation that lint uses to accept
 * only these four.
 */
package com.garlero.riseliving.ui.common.typedef

import androidx.annotation.StringDef

class DotViewStateTypedef {
    companion object {
        const val SMALL = "SMALL"
        const val MEDIUM = "MEDIUM"
        const val ACTIVE = "ACTIVE"
        const val INACTIVE = "INACTIVE"
    }

    @Retention(AnnotationRetention.SOURCE)
    @StringDef(SMALL,MEDIUM,ACTIVE,INACTIVE)
    annotation class DotViewStateType
}
