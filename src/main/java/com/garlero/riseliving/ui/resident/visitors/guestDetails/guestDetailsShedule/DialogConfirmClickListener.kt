/*
 * Handles the OK button of the alert that follows a saved schedule. It dismisses the dialog, then
 * either sends a new guest back to a list screen or reopens the guest's detail screen with the
 * service_id extra, and in both cases finishes the schedule activity.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import android.content.DialogInterface
import android.os.Bundle

import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo.GuestDetailsActivity
import com.garlero.riseliving.ui.staff.visitorsPreauthorizedDetail.VisitorsPreauthorizedDetailActivity
import com.garlero.riseliving.utils.BaseUtil

internal class DialogConfirmClickListener(
    private val isNewGuest: Boolean,
    private val activity: GuestDetailsScheduleActivity,
) : (DialogInterface) -> Unit {
    override fun invoke(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
        // For a new guest, closeDialog picks the list screen by user role.
        if (isNewGuest) {
            activity.closeDialog()
        } else {
            val extras = Bundle()
            // The detail screen gets the same service_id extra the schedule screen was opened
            // with.
            extras.putString("service_id", activity.intent.getStringExtra("service_id"))
            val resident = activity.hostResidentItem
            // Marks the guest as edited when a different host resident was chosen
            if (!resident?.id.isNullOrEmpty() && activity.hostResidentItem?.id != activity.hostResidentId) {
                extras.putBoolean("IS_EDITED", true)
            }
            // Residents go to GuestDetailsActivity and other users to the pre-authorized visitor
            // detail screen. Both go through BaseUtil.startActivityWhithoutHistory.
            if (activity.dataManager.isResident) {
                BaseUtil.startActivityWhithoutHistory(activity.applicationContext, GuestDetailsActivity::class.java, extras)
            } else {
                BaseUtil.startActivityWhithoutHistory(
                    activity.applicationContext,
                    VisitorsPreauthorizedDetailActivity::class.java,
                    extras,
                )
            }
        }
        // This runs after either branch, so the schedule screen is finished once OK is pressed.
        activity.finish()
    }
}
