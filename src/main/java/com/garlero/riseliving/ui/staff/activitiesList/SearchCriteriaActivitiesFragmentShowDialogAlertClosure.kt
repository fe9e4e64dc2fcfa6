/*
 * Adds one OK positive button to an Anko alert builder and hands its click to
 * SearchCriteriaActivitiesFragmentShowDialogAlertClosure1x1; being an object, one shared instance
 * serves every alert.
 */
package com.garlero.riseliving.ui.staff.activitiesList

import android.content.DialogInterface
import com.garlero.riseliving.R
import org.jetbrains.anko.AlertBuilder

internal object SearchCriteriaActivitiesFragmentShowDialogAlertClosure : (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(alert: AlertBuilder<out DialogInterface>) {
        alert.apply {
            positiveButton(R.string.common_ok, SearchCriteriaActivitiesFragmentShowDialogAlertClosure1x1)
        }
    }
}
