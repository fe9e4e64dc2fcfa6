/*
 * Click handler for the delete confirmation's yes button; it calls deleteVisitor and ignores the
 * dialog.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo

import android.content.DialogInterface

internal class GuestDetailsEditDeleteConfirmClick(private val mActivity: GuestDetailsActivity):
    (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        mActivity.deleteVisitor()
    }
}
