/*
 * Factory passed to SingletonHolder; each invoke builds a new OpenPathHelper for the given
 * context.
 */
package com.garlero.riseliving.ui.resident.automation.openpath

import android.content.Context

internal object OpenPathHelperCompanionClosure : (Context) -> OpenPathHelper {

    override fun invoke(context: Context): OpenPathHelper {
        return OpenPathHelper(context)
    }
}
