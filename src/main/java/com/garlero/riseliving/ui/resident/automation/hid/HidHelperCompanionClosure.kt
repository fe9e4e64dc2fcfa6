/*
 * Function object that builds a new HidHelper from each Context it receives.
 */
package com.garlero.riseliving.ui.resident.automation.hid

import android.content.Context

internal object HidHelperCompanionClosure : (Context) -> HidHelper {
    override fun invoke(context: Context): HidHelper = HidHelper(context)
}
