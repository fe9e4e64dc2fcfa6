/*
 * Handles the OK press on the result alert of the preauthorized visitor detail screen. It decides
 * what to do from a deleted flag and the alert's message text. A delete success removes the stored
 * guest for the schedule, then either opens the visitor list or returns RESULT_OK. An invalid or
 * already-deleted pass only closes the screen.
 */
package com.garlero.riseliving.ui.staff.visitorsPreauthorizedDetail

import android.app.Activity.RESULT_OK
import android.content.DialogInterface

import com.garlero.riseliving.R
import com.garlero.riseliving.models.resident.visitors.Guest
import com.garlero.riseliving.ui.staff.visitorsPreauthorizedList.VisitorsPreauthorizedListActivity
import com.garlero.riseliving.utils.BaseUtil

class AlertOkClickListener(private val isDeleted: Boolean,
                           private val alertText: String?,
                           private val activity: VisitorsPreauthorizedDetailActivity) :
    (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        // Success means the flag is set or the text exactly matches one of four messages: two
        // fixed English strings, or the localized success message with or without a trailing
        // "...". A null alertText matches none of them, because the nullable equals returns false.
        if (isDeleted || alertText.equals("Guest deleted successfully") || alertText.equals("Guest deleted successfully...")
            || alertText.equals(activity.resources.getString(R.string.visitor_delete_success_message)) || alertText.equals(
                activity.resources.getString(
                    R.string.visitor_delete_success_message
                ) + "...")) {
            val mScheduleId = activity.intent.getStringExtra("service_id")
            if (mScheduleId != null) {
                activity.dbHelper.removeObjectByField("scheduleId",
                                                      mScheduleId,
                                                      Guest())
            }

            // A missing extra reads as false, so only an explicit true opens the list. This branch
            // neither finishes the activity nor dismisses the dialog itself.
            if (activity.intent.hasExtra("SHOW_EXISTING_GUEST_TIP") && activity.intent.getBooleanExtra(
                    "SHOW_EXISTING_GUEST_TIP",
                    false)) {
                // Redirect to Visitor List Screen
                BaseUtil.startActivityWhithoutHistory(activity.applicationContext,
                                                      VisitorsPreauthorizedListActivity::class.java,
                                                      null)
            } else {
                activity.setResult(RESULT_OK)
                activity.finish()
                dialog.dismiss()
            }
        } else if (alertText?.contains("not valid") == true || alertText?.contains(
                activity.getString(R.string.visitors_pass_deleted_message)) == true) {
            // Any other message leaves the screen open.
            activity.finish()
        }

    }
}
