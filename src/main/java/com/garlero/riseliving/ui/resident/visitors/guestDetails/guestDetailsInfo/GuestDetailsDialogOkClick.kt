/*
 * Handles the OK press of the guest-details alert. When the guest was deleted, a true
 * SHOW_EXISTING_GUEST_TIP extra on the launching intent sends the user to VisitorsPagerActivity
 * through BaseUtil. Without that extra, it sets RESULT_OK and backs out of the activity.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo

import android.app.Activity.RESULT_OK
import android.content.DialogInterface
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.VisitorsPagerActivity
import com.garlero.riseliving.utils.BaseUtil

internal class GuestDetailsDialogOkClick(private val mIsDeleted: Boolean, private val mActivity: GuestDetailsActivity):
    (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        if (mIsDeleted) {
            if (mActivity.intent.hasExtra("SHOW_EXISTING_GUEST_TIP") &&
                    mActivity.intent.getBooleanExtra("SHOW_EXISTING_GUEST_TIP", false)) {
                BaseUtil.startActivityForBackToBackBackStack(mActivity.applicationContext, VisitorsPagerActivity::class.java, null)
            } else {
                mActivity.setResult(RESULT_OK)
                mActivity.onBackPressed()
            }
        }
        // Runs in every branch, so the dialog closes even when nothing was deleted.
        it.dismiss()
    }
}
