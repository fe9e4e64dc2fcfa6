/*
 * Supplies the body of a guest-details alert, adding one OK button whose click goes to
 * GuestDetailsDialogOkClick with the same deleted flag and activity.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo

import android.content.DialogInterface
import com.garlero.riseliving.R
import org.jetbrains.anko.AlertBuilder

internal class GuestDetailsActivityShowDialogAlertAlertDialogClosure(private val mIsDeleted: Boolean, private val mActivity: GuestDetailsActivity):
    (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(alert: AlertBuilder<out DialogInterface>) {
        with(alert) {
            positiveButton(R.string.common_ok,
                GuestDetailsDialogOkClick(mIsDeleted, mActivity)
            )
        }
    }
}
