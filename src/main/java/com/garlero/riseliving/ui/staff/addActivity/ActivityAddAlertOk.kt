/*
 * Dismisses the dialog first; only when the alert text equals the success message exactly does it
 * open ActivitiesListActivity through BaseUtil.startActivityWhithoutHistory.
 */
package com.garlero.riseliving.ui.staff.addActivity

import android.content.DialogInterface
import android.os.Bundle
import com.garlero.riseliving.ui.staff.activitiesList.ActivitiesListActivity
import com.garlero.riseliving.utils.BaseUtil

internal class ActivityAddAlertOk(
    private val alertText: String?,
    private val activity: ActivityAddActivity
) :
    (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
        // Null or any other text, even one that differs only in case, just closes the dialog.
        if (alertText == "Activity added successfully"){
            val bundle = Bundle()
            // Carries the host's activity_type extra forward, with 0 when the host intent has
            // none.
            bundle.putInt("activity_type", activity.intent.getIntExtra("activity_type",0))
            BaseUtil.startActivityWhithoutHistory(activity.applicationContext, ActivitiesListActivity::class.java, bundle)
        }
    }
}
