/*
 * Dismisses whichever dialog interface it is invoked with, as a reusable one-argument callback.
 */
package com.garlero.riseliving.ui.staff.activitiesList

import android.content.DialogInterface

internal object SearchCriteriaActivitiesFragmentShowDialogAlertClosure1x1 : Function1<DialogInterface, Unit>{
    override fun invoke(it: DialogInterface) {
        it.dismiss()
    }
}
