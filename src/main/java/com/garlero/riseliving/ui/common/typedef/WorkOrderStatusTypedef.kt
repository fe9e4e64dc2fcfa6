/*
 * Declares three work order status strings and an annotation limiting annotated strings to them.
 */
package com.garlero.riseliving.ui.common.typedef

import androidx.annotation.StringDef

class WorkOrderStatusTypedef {
    companion object {
        const val OPEN = "OPEN"
        const val CLOSE = "CLOSE"
        const val COMPLETE = "COMPLETE"
    }

    /**
     * These are Strings, so compare them with equals.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(OPEN, CLOSE, COMPLETE)
    annotation class WorkOrderStatus
}
