/*
 * Fills an Anko AlertBuilder with a yes/no delete confirmation: yes goes to
 * GuestDetailsEditDeleteConfirmClick, which calls deleteVisitor on the activity, and no goes to a
 * handler that does nothing.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo

import android.content.DialogInterface
import org.jetbrains.anko.AlertBuilder

internal class GuestDetailsActivityShowEditGuestFragmentOnDeleteClosure1x1(private val mActivity: GuestDetailsActivity):
    (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(alert: AlertBuilder<out DialogInterface>) {
        with(alert) {
            positiveButton(android.R.string.yes,
                GuestDetailsEditDeleteConfirmClick(mActivity)
            )
            negativeButton(android.R.string.no,
                GuestDetailsEditDeleteCancelClick
            )
        }
    }
}
