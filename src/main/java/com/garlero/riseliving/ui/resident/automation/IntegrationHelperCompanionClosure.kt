/*
 * Function object that builds a new IntegrationHelper for each Context it receives, caching
 * nothing between calls.
 */
package com.garlero.riseliving.ui.resident.automation

import android.content.Context

// Constructor reference to IntegrationHelper(Context)
internal object IntegrationHelperCompanionClosure : Function1<Context, IntegrationHelper> {
    override fun invoke(context: Context): IntegrationHelper {
        return IntegrationHelper(context)
    }
}
